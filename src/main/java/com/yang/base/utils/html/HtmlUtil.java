package com.yang.base.utils.html;

/**
 * 描述：HTML
 */
public final class HtmlUtil {

    private HtmlUtil() {
    }

    /**
     * Turns the escaped markup the server sends (&amp;lt;p&amp;gt;...) back into markup.
     * &amp;amp; goes last, so "&amp;amp;lt;" becomes the text "&amp;lt;".
     */
    public static String escapeCharsToString(String html) {
        if (html == null) {
            return "";
        }
        return html.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }
}
