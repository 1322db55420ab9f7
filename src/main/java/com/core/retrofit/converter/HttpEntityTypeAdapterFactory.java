/*
 * Gson adapter factory for HttpEntity subclasses that declare their own non-static code or msg
 * field, which Gson's default reflection rejects as a duplicate name. It parses with a second Gson
 * that skips the hidden HttpEntity fields. It then copies code and msg from the same JSON into the
 * HttpEntity fields, so HttpResults.check still sees them. Any other type gets null and is left to
 * Gson's normal adapters.
 */
package com.core.retrofit.converter;

import com.core.retrofit.HttpEntity;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * 子类重新声明了code/msg字段的HttpEntity:Gson不允许同名字段,
 * 这里解析时跳过HttpEntity中被覆盖的字段,再把code/msg同时写回HttpEntity,使getCode()/getMsg()可用
 */
public final class HttpEntityTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (!HttpEntity.class.isAssignableFrom(raw)) {
            return null;
        }
        // For example, a subclass declaring String code yields {"code"}; a subclass without such
        // fields, or HttpEntity itself, yields an empty set.
        final Set<String> shadowed = shadowedFields(raw);
        if (shadowed.isEmpty()) {
            return null;
        }
        // A separate Gson without this factory, so inner.getAdapter cannot call back into create
        // and recurse; it also carries none of the outer Gson's other registrations.
        Gson inner = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getDeclaringClass() == HttpEntity.class && shadowed.contains(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
        final TypeAdapter<T> delegate = inner.getAdapter(type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // The whole value is read into a tree once, because the JsonReader can be consumed
                // only once and both the delegate and fillHead need the data.
                JsonElement tree = JsonParser.parseReader(in);
                T value = delegate.fromJsonTree(tree);
                // A JSON null gives a null value, and a non-object tree has no fields to copy, so
                // both are returned as parsed.
                if (value != null && tree.isJsonObject()) {
                    fillHead((HttpEntity) value, tree.getAsJsonObject());
                }
                return value;
            }
        };
    }

    /**
     * @return HttpEntity中被子类同名字段覆盖的字段名
     */
    private static Set<String> shadowedFields(Class<?> raw) {
        Set<String> names = new HashSet<>();
        // Walks from the concrete class up to, but not including, HttpEntity, so fields of
        // intermediate classes count too.
        for (Class<?> c = raw; c != null && c != HttpEntity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())
                        && ("code".equals(field.getName()) || "msg".equals(field.getName()))) {
                    names.add(field.getName());
                }
            }
        }
        return names;
    }

    private static void fillHead(HttpEntity entity, JsonObject json) {
        JsonElement code = json.get("code");
        if (code != null && code.isJsonPrimitive()) {
            try {
                // With {"code":"200"}, a String code field in the subclass gets "200" and the int
                // code of HttpEntity gets 200.
                entity.code = code.getAsInt();
            } catch (NumberFormatException ignored) {
                // 非数字的code保留默认值
            }
        }
        JsonElement msg = json.get("msg");
        if (msg != null && msg.isJsonPrimitive()) {
            entity.msg = msg.getAsString();
        }
    }
}
