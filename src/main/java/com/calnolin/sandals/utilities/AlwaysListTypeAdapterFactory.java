/*
 * A Gson TypeAdapterFactory that lets List-typed JSON values also accept a single bare value.
 * create wraps Gson's own adapter for the list type together with the adapter for its element
 * type. When reading, a JSON array goes to the list adapter and any single value is read as one
 * element inside a new list. Writing always goes through the list adapter.
 */
package com.calnolin.sandals.utilities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AlwaysListTypeAdapterFactory
        implements TypeAdapterFactory {

    private AlwaysListTypeAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null for non-List types tells Gson to try the next factory.
        if (!List.class.isAssignableFrom(type.getRawType()))
            return null;

        return (TypeAdapter<T>) new AlwaysListTypeAdapter(
                gson.getAdapter(TypeToken.get(getTypeParameter0(type.getType()))),
                gson.getAdapter(type)
        );

    }

    /**
     * For List<Foo> the element type is Foo. For a raw List it falls back to Object.
     */
    private static Type getTypeParameter0(Type type) {
        if (!(type instanceof ParameterizedType))
            return Object.class;
        return ((ParameterizedType)type).getActualTypeArguments()[0];
    }

    private static final class AlwaysListTypeAdapter<E>
            extends TypeAdapter<List<E>> {

        private final TypeAdapter<E> elementTypeAdapter;
        private final TypeAdapter<List<E>> listTypeAdapter;

        private AlwaysListTypeAdapter(TypeAdapter<E> elementTypeAdapter, TypeAdapter<List<E>> listTypeAdapter) {
            this.elementTypeAdapter = elementTypeAdapter;
            this.listTypeAdapter = listTypeAdapter;
        }

        /**
         * Lists are always written as JSON arrays, including lists that hold one item.
         */
        @Override
        public void write(JsonWriter out, List<E> value) throws IOException {
            this.listTypeAdapter.write(out, value);
        }

        @Override
        public List<E> read(JsonReader in) throws IOException {

            // peek only looks at the next token, so the chosen adapter still reads the whole
            // value.
            final JsonToken peek = in.peek();
            switch ( peek ) {

                case BEGIN_ARRAY:
                    return listTypeAdapter.read(in);
                case STRING:
                case NUMBER:
                case BOOLEAN:
                case BEGIN_OBJECT:
                case NULL:
                    // A single value such as "tags": "a" becomes ["a"]. A JSON null becomes a
                    // one-item list holding whatever the element adapter reads for null, not a
                    // null list.
                    final List<E> list = new ArrayList<E>();
                    list.add(elementTypeAdapter.read(in));
                    return list;
                // These tokens cannot begin a value, so the input is reported as malformed.
                case END_ARRAY:
                case END_OBJECT:
                case NAME:
                case END_DOCUMENT:
                    throw new MalformedJsonException("Unexpected token: " + peek + " at " + in);
                default:
                    throw new AssertionError(peek);
            }
        }
    }

}
