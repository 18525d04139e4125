/*
 * Converter that returns its input unchanged after a cast to ResponseBody, so any other type
 * throws ClassCastException.
 */
package app.collage.network;

import http.ResponseBody;

public final class BufferedIdentityConverter implements OnSelectImageListener {
    public static final BufferedIdentityConverter INSTANCE =new BufferedIdentityConverter();

    @Override
    public final Object convert(Object a) {
        ResponseBody responseBody=(ResponseBody)a;
        return responseBody;
    }
}
