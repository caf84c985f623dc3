/*
 * Wraps Gson to convert between JSON text and objects, creating a fresh Gson for each call. Both
 * fromJson overloads turn Gson's JsonSyntaxException into the checked JsonErrorException with code
 * "9000", so callers must catch it. The Type overload lets generic targets such as a TypeToken
 * list type be parsed.
 */
package me.bakumon.moneykeeper.utill;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Json的工具类
 */
public class JsonUtils {

    /**
     * 将Json的String 转成一个 JavaBean
     *
     * @param jsonStr
     * @param cl
     */
    public static <T> T fromJson(String jsonStr, Class<T> cl)
            throws JsonErrorException {
        T t = null;
        try {
            Gson gson = new Gson();
            // A null or empty input makes Gson return null rather than throw, so the result can be
            // null.
            t = gson.fromJson(jsonStr, cl);
        } catch (JsonSyntaxException e) {
            throw new JsonErrorException(e.getMessage(), "9000");

        }
        return t;
    }

    /**
     * 将Json的String 转成一个 JavaBean
     *
     * @param jsonStr
     * @param type
     */
    public static <T> T fromJson(String jsonStr, Type type)
            throws JsonErrorException {
        T t = null;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(jsonStr, type);
        } catch (JsonSyntaxException e) {
            throw new JsonErrorException(e.getMessage(), "9000");

        }
        return t;
    }

    /**
     * 将JavaBean转换成json
     *
     * @param object 要转换的JavaBean
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();

        // A null object serializes to the text "null".
        String json = gson.toJson(object);
        return json;
    }
}
