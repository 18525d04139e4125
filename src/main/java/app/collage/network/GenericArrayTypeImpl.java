/*
 * Reflection GenericArrayType built from a component type. Equality with any other
 * GenericArrayType is decided by f_2.Y, the hash is just the component's hash, and the string form
 * is f_2.x0 of the component with [] appended.
 */
package app.collage.network;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType=componentType;
    }

    @Override
    public final boolean equals(Object other) {
        boolean instance = other instanceof GenericArrayType;
        return instance && com.bumptech.glide.f_2.Y(this, (GenericArrayType) other);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // If f_2.x0 renders the component as List<String>, the result is List<String>[].
        String tname= com.bumptech.glide.f_2.x0(this.componentType);

        StringBuilder sb = new StringBuilder();
        sb.append(tname);
        sb.append("[]");
        return sb.toString();
    }
}
