package com.brarefen.travelaround.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日记正文（文字与 <img src="..."/> 标签混排）的拆分
 */
public class DiaryEditStringUtils {
    /**
     * Only self-closing tags match, up to the first "/>". "<img ...>" without a slash stays in the
     * text, and \b keeps names such as "<imgx" from matching.
     */
    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*?/>");
    private static final Pattern IMG_SRC = Pattern.compile("src\\s*=\\s*[\"']([^\"']*)[\"']");

    /**
     * Splits the body in order into pieces that are either one img tag or the text between tags.
     */
    public static List<String> cutStringByImgTag(String targetStr) {
        List<String> pieces = new ArrayList<>();
        if (targetStr == null || targetStr.isEmpty()) {
            return pieces;
        }
        Matcher m = IMG_TAG.matcher(targetStr);
        int last = 0;
        while (m.find()) {
            // No empty text piece is added between adjacent tags. For example, "a<img src='x'/>b"
            // gives ["a", "<img src='x'/>", "b"].
            if (m.start() > last) {
                pieces.add(targetStr.substring(last, m.start()));
            }
            pieces.add(m.group());
            last = m.end();
        }
        if (last < targetStr.length()) {
            pieces.add(targetStr.substring(last));
        }
        return pieces;
    }

    /**
     * The src value of an img tag, or null when there is none.
     */
    public static String getImgSrc(String content) {
        // content must not be null. Either quote style is accepted, and src="" gives an empty
        // string, not null.
        Matcher m = IMG_SRC.matcher(content);
        return m.find() ? m.group(1) : null;
    }
}
