/*
 * Builds a tree of nodes from an XML resource looked up by file name. A Guide start tag creates
 * the root. Each Level start tag adds a child to the current node and moves down into it, and each
 * Level end tag moves back to the parent. Non-empty text goes to content or reference depending on
 * the last tag name seen. The result is null when no Guide tag appears.
 */
package com.belretec.data;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import com.belretec.BelreTec;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class GuideNode implements Serializable {

    public String title;
    public String fileName;
    public String reference;
    public String content;
    public List children;
    public GuideNode parent;

    public static GuideNode parseFile(String fileName)
            throws IOException, XmlPullParserException {
        // the XML resource name is the file name without its four-character extension
        String resourceName = fileName.substring(0, fileName.length() - 4);
        Resources resources = BelreTec.instance.getResources();
        XmlResourceParser parser = resources
                .getXml(resources
                        .getIdentifier(resourceName, "xml", BelreTec.instance
                                .getPackageName()));
        GuideNode root = null;
        GuideNode current = null;
        // Both start and end tags update this, so a text run is assigned by the name of whichever
        // tag came just before it.
        String tagName = "";
        int event;
        // The inner loop leaves only through the break at END_DOCUMENT, and the outer condition
        // then ends parsing.
        do {
            do {
                event = parser.next();
                if (event == XmlPullParser.END_DOCUMENT) {
                    break;
                }
                switch (event) {
                case XmlPullParser.START_TAG:
                    tagName = parser.getName();
                    if (tagName.equals("Guide")) {
                        current = new GuideNode();
                        current.title = parser.getAttributeValue(
                                null, "Title");
                        current.fileName = fileName;
                        root = current;
                    } else if (tagName.equals("Level")) {
                        // The children list is created on the first child, so leaf nodes keep a
                        // null list.
                        if (current.children == null) {
                            current.children = new ArrayList();
                        }
                        GuideNode child = new GuideNode();
                        child.title = parser.getAttributeValue(
                                null, "Title");
                        child.fileName = fileName;
                        child.parent = current;
                        current.children.add(child);
                        // Later Level tags nest under this child until its end tag is reached.
                        current = child;
                    }
                    break;

                case XmlPullParser.END_TAG:
                    tagName = parser.getName();
                    if (tagName.equals("Level")) {
                        // Only Level end tags move upward, so after the Guide end tag current
                        // stays at the root.
                        current = current.parent;
                    }
                    break;

                case XmlPullParser.TEXT:
                    // Whitespace-only text trims to empty and is skipped. A later non-empty text
                    // under the same tag replaces an earlier one.
                    String text = parser.getText().trim();
                    if (!TextUtils.isEmpty(text)) {
                        if (tagName.equals("Level"))
                            current.content = text;
                        else if (tagName.equals("Reference"))
                            current.reference = text;
                    }
                    break;
                }
            } while (true);
        } while (event != XmlPullParser.END_DOCUMENT);
        return root;
    }
}
