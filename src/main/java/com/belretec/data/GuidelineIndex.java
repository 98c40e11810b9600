/*
 * Builds a singleton index of guidelines the first time getInstance is called. Each asset line
 * other than a comment has the form "name,description". The line fills the names list in file
 * order and sets the icon and description maps keyed by name. For example, "abc,Some text" adds
 * "abc", maps it to the value of drawable field ico_abc, and maps it to "Some text". The instance
 * is cached even after a read error, so later calls return what was loaded.
 */
package com.belretec.data;

import com.belretec.BelreTec;
import com.belretec.R;
import com.belretec.common.CommonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GuidelineIndex
{

    public List names;
    public Map icons;
    public Map descriptions;
    /**
     * Stays null until the first getInstance call fills it.
     */
    private static GuidelineIndex self = null;

    private GuidelineIndex()
    {
    }

    public static GuidelineIndex getInstance()
    {
        if (self == null)
        {
            self = new GuidelineIndex();
            self.names = new ArrayList();
            self.icons = new HashMap();
            self.descriptions = new HashMap();
            try
            {
                InputStreamReader inputstreamreader = new InputStreamReader(BelreTec.instance.getAssets().open("guidelines/guidelines_list.txt"));
                BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
                do
                {
                    String line = bufferedreader.readLine();
                    if (line == null)
                    {
                        break;
                    }
                    // lines starting with "--" are comments
                    if (!line.startsWith("--"))
                    {
                        // Only the first two fields are read, so text after a second comma is
                        // dropped.
                        String parts[] = line.split("\\,");
                        String name = parts[0];
                        String description = parts[1];
                        // The icon id is looked up by field name on R.drawable with the "ico_"
                        // prefix.
                        Integer iconId = CommonUtil.getStaticInt((new StringBuilder()).append("ico_").append(name).toString(), R.drawable.class);
                        self.names.add(name);
                        self.icons.put(name, iconId);
                        self.descriptions.put(name, description);
                    }
                } while (true);
            }
            catch (IOException ioexception)
            {
                // The error is only printed; lines read before it stay in the index.
                ioexception.printStackTrace();
            }
        }
        return self;
    }
}
