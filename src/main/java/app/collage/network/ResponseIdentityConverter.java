/*
 * Converter that returns its input as is after a cast to ResponseBodyWrapper, so any other type
 * throws ClassCastException.
 */
package app.collage.network;

import http.ResponseBodyWrapper;

public final class ResponseIdentityConverter implements OnSelectImageListener {
    public static final ResponseIdentityConverter INSTANCE = new ResponseIdentityConverter();

    @Override
    public final Object convert(Object obj) {
       ResponseBodyWrapper responseBody=(ResponseBodyWrapper)obj;
        return responseBody;
    }

}
