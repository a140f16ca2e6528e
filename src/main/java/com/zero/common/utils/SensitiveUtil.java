/*
 * The word list is loaded once, when the class is first used; each line is trimmed and
 * lower-cased, and blank lines are dropped. isSensitive lower-cases the text with Locale.ROOT and
 * returns true on the first word that appears anywhere inside it, even inside a longer word.
 */
package com.zero.common.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Tells whether ad text holds a word of sensitive_words.txt (one word a line, beside this class).
 */
public class SensitiveUtil {

    /**
     * A missing or unreadable resource throws while the class initialises, so the first call fails
     * with ExceptionInInitializerError rather than returning false.
     */
    private static final List<String> WORDS = readWords();

    public static boolean isSensitive(String text) {
        // Null and empty text are never sensitive.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : WORDS) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> readWords() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                SensitiveUtil.class.getResourceAsStream("sensitive_words.txt"), StandardCharsets.UTF_8))) {
            return reader.lines().map(line -> line.trim().toLowerCase(Locale.ROOT))
                    .filter(word -> !word.isEmpty()).collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
