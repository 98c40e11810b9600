/*
 * Turns plain text into pages for a WebView. toHtml only rewrites line breaks, and the wrap and
 * load variants add a fixed UTF-8 header and the closing tags. Guide nodes render recursively:
 * title, then content, then each child. The asset variant pairs titles with asset files by index.
 * showHtml loads the result with the asset folder as base URL.
 */
package com.belretec.data;

import android.webkit.WebView;

import com.belretec.common.CommonUtil;

import java.io.IOException;

/**
 * Builds the HTML pages that the detail, help and reference screens show in a WebView, from
 * database text, guideline nodes and asset text files.
 */
public final class AssetTextLoader {

    /**
     * Fixed opening shared by every page builder; each builder closes the page with
     * "</body></html>".
     */
    public static String htmlHeader() {
        return "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/></head><body>";
    }

    /**
     * Database text as an HTML fragment: null gives an empty string, line breaks become <br/>.
     */
    public static String toHtml(String text) {
        // CRLF becomes LF first so no stray \r is left before the <br/>. For example, "a\r\nb"
        // becomes "a\nb" and then "a<br/>b".
        return text == null ? "" : text.replace("\r\n", "\n").replace("\n", "<br/>");
    }

    /**
     * Returns the same result as toHtml(String).
     */
    public static String formatText(String text) {
        return toHtml(text);
    }

    /**
     * A whole page around the given text.
     */
    public static String wrapHtml(String content) {
        return htmlHeader() + toHtml(content) + "</body></html>";
    }

    /**
     * This method and the two load variants below all return wrapHtml of their argument.
     */
    public static String loadText(String content) {
        return wrapHtml(content);
    }

    public static String loadReference(String reference) {
        return wrapHtml(reference);
    }

    public static String load(String text) {
        return wrapHtml(text);
    }

    /**
     * A whole page with the node's title and content, followed by its sub-levels.
     */
    public static String toHtml(GuideNode node) {
        return htmlHeader() + nodeHtml(node) + "</body></html>";
    }

    public static String loadNodeHtml(GuideNode node) {
        return toHtml(node);
    }

    /**
     * Recursion goes as deep as the node tree. A null children list ends that branch. The title
     * goes in unchanged, while the content passes through toHtml.
     */
    private static String nodeHtml(GuideNode node) {
        StringBuilder html = new StringBuilder(String.format("<h3>%s</h3><p>%s</p>", node.title, toHtml(node.content)));
        if (node.children != null) {
            // Children are iterated as raw objects and each is cast, so every element must be a
            // GuideNode or a ClassCastException is thrown.
            for (Object child : node.children) {
                html.append(nodeHtml((GuideNode) child));
            }
        }
        return html.toString();
    }

    /**
     * The medicine's product names, one per line.
     */
    public static String aliasesOf(Section section) {
        // A separator is added only before the second and later names, so there is no leading or
        // trailing newline. Drugs A and B give "A\nB", and an empty section gives "".
        StringBuilder names = new StringBuilder();
        for (Drug drug : section.getEntries()) {
            names.append(names.length() > 0 ? "\n" : "").append(drug.name);
        }
        return names.toString();
    }

    /**
     * One page of titled sections, the i-th title heading the text of the i-th asset file.
     */
    public static String load(String[] titles, String[] assetPaths) throws IOException {
        // titles drives the loop, so assetPaths must be at least as long. Extra paths are ignored,
        // and a shorter array throws ArrayIndexOutOfBoundsException. A failed read throws
        // IOException and no page is returned.
        StringBuilder html = new StringBuilder(htmlHeader());
        for (int i = 0; i < titles.length; i++) {
            // Titles go in unchanged and each asset text goes through toHtml. For example, the
            // title 公式 gives "【公式】<p>…</p>".
            html.append(String.format("【%s】<p>%s</p>", titles[i], toHtml(CommonUtil.readAssetText(assetPaths[i]))));
        }
        return html.append("</body></html>").toString();
    }

    /**
     * This method and the next three all delegate to load(String[], String[]).
     */
    public static String loadText(String[] titles, String[] assetPaths) throws IOException {
        return load(titles, assetPaths);
    }

    public static String readTexts(String[] titles, String[] assetPaths) throws IOException {
        return load(titles, assetPaths);
    }

    public static String readAssetTexts(String[] titles, String[] assetPaths) throws IOException {
        return load(titles, assetPaths);
    }

    public static String loadSections(String[] titles, String[] assetPaths) throws IOException {
        return load(titles, assetPaths);
    }

    public static void showHtml(WebView webView, String html) {
        // With the asset folder as base URL, relative references in the HTML load from the app's
        // assets. The page is given as UTF-8 text/html, and no history URL is set.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    /**
     * Same call as showHtml.
     */
    public static void loadHtml(WebView webView, String html) {
        showHtml(webView, html);
    }
}
