// Stand-in for the reading SDK: its JSON helpers, backed by Gson.
package com.everobo.robot.sdk.phone.core.utils;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public final class JsonTricks {
    private static final Gson GSON = new Gson();

    private JsonTricks() {
    }

    public static String getSimpleString(Object o) {
        return GSON.toJson(o);
    }

    // Parses a UTF-8 JSON file on the class path; fails on a missing or empty file.
    public static <T> T fromResource(String path, Type type) throws IOException {
        InputStream in = JsonTricks.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("missing resource " + path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            T value = GSON.fromJson(reader, type);
            if (value == null) {
                throw new IOException("empty resource " + path);
            }
            return value;
        }
    }
}
