package app.devtools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * JSON to and from objects (Gson).
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();
    private static final Gson PRETTY = new GsonBuilder().setPrettyPrinting().create();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T parseBean(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <V> Map<String, V> toMap(String json, Class<V> valueClass) {
        return GSON.fromJson(json, TypeToken.getParameterized(Map.class, String.class, valueClass).getType());
    }

    public static <V> Map<String, V> parseMap(String json, Class<V> valueClass) {
        return toMap(json, valueClass);
    }

    public static <V> Map<String, V> fromJsonToMap(String json, Class<V> valueClass) {
        return toMap(json, valueClass);
    }

    public static <V> Map<String, V> convert(String json, Class<V> valueClass) {
        return toMap(json, valueClass);
    }

    /** Pretty-prints a JSON text or an object as JSON. */
    public static String format(Object obj) {
        if (obj instanceof String) {
            try {
                return PRETTY.toJson(JsonParser.parseString((String) obj));
            } catch (RuntimeException e) {
                return (String) obj;
            }
        }
        return PRETTY.toJson(obj);
    }
}
