/*
 * Builds converters that turn objects into JSON request bodies and JSON responses back into
 * objects, all through the one Gson passed in. Each factory method wraps the requested Type in a
 * TypeToken, asks Gson for the matching TypeAdapter, and hands Gson and adapter to a new
 * converter.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import imageio.GsonResponseBodyConverter;

import network.Converter;
import network.ConverterFactory;
import network.Retrofit;

import reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        TypeToken<?> typeToken = new TypeToken<>(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] unused, Retrofit retrofit) {
        TypeToken<?> typeToken = new TypeToken<>(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonResponseBodyConverter(20, gson, adapter);
    }
}
