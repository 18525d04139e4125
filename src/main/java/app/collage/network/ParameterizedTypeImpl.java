/*
 * Reflection ParameterizedType assembled from an owner, a raw type and type arguments. The
 * constructor checks the owner against the raw class's nesting, rejects null arguments and passes
 * each to f_2.i, then keeps its own copy of the argument array. getActualTypeArguments hands out a
 * fresh copy each call, so callers cannot alter the stored arguments. Equality goes through f_2.Y,
 * while the hash and string form are computed here.
 */
package app.collage.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // A nested raw class needs an owner type, a top-level one must have none
        if (rawType instanceof Class
                && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }

        for (Type typeArgument : typeArguments) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            com.bumptech.glide.f_2.i(typeArgument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        // Cloning keeps later changes to the caller's varargs array out of this object.
        this.typeArguments = (Type[]) typeArguments.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && com.bumptech.glide.f_2.Y(this, (ParameterizedType) other);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the argument hash, the raw hash and the owner hash, with a null owner counting as
        // 0.
        int rawHashCode = Arrays.hashCode(typeArguments) ^ rawType.hashCode();
        return rawHashCode ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int size= typeArguments.length;
        String rawName= com.bumptech.glide.f_2.x0(rawType);
        // With no arguments the string is just the raw name, without angle brackets.
        if (size == 0) {
            return rawName;
        }
        // The capacity guesses 30 characters per name; it only sizes the buffer.
        StringBuilder result = new StringBuilder(30 * (typeArguments.length + 1));
        // For raw Map with String and Integer, and f_2.x0 yielding those names, this builds
        // Map<String, Integer>.
        result.append(rawName).append("<").append(com.bumptech.glide.f_2.x0(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            result.append(", ").append(com.bumptech.glide.f_2.x0(typeArguments[i]));
        }
        String results = result.append(">").toString();
        return results;
    }
}
