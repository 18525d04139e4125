/*
 * Serializes a value to UTF-8 JSON with the adapter picked by the factory and wraps the bytes in a
 * RequestBody typed application/json. The JsonWriter writes through an OutputStreamWriter into an
 * in-memory Buffer, which is then drained into a ByteString.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import stream.JsonWriter;

import http.MediaType;
import http.RequestBody;

import java.io.EOFException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import bytes.Buffer;
import bytes.BufferOutputStream;
import bytes.ByteString;

import network.Converter;

public final class GsonRequestBodyConverter implements Converter {

    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
        JsonWriter out = new JsonWriter(writer);
        gson.getClass();
        // With serializeNulls off, properties whose value is null are left out of the JSON rather
        // than written as null.
        out.serializeNulls = false;
        adapter.write(out, value);
        // Closing flushes the writer's pending characters into the buffer, so the read below sees
        // the whole JSON text.
        out.close();
        Object empty = ByteString.EMPTY;
        ByteString content;
        try {
            // keeps the catch clause valid when the read declares no checked exception
            if (false) {
                throw (EOFException) null;
            }
            // Reads exactly buffer.size bytes, which drains everything the writer put into the
            // buffer.
            content = new ByteString(buffer.readByteArray(buffer.size));
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
        return new RequestBody(MEDIA_TYPE, content);
    }
}
