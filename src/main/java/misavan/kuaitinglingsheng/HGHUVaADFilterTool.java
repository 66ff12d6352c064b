/*
 * Static helpers driven by three string-array resources. One builds a javascript: URL that deletes
 * page elements by id, and two test a URL by substring against listed patterns. hasAdToReplace
 * also leaves a value in the static murl, which callers read after it returns.
 */
package misavan.kuaitinglingsheng;

import android.content.Context;

/**
 * -------------------------------------------------
 * 备注：广告过滤工具
 * -------------------------------------------------
 */
public class HGHUVaADFilterTool
{
    /**
     * Written by hasAdToReplace. After a true result it holds the second comma field of the
     * matching entry; after a false result it holds that field of the last entry. It stays empty
     * until the first call on a non-empty array.
     */
    public static String murl = "";
    public static String getClearAdDivJs(Context context)
    {

        // The index suffix gives each element its own variable. For a single id "top" the result
        // is javascript:var adDiv0= document.getElementById('top');if(adDiv0 !=
        // null)adDiv0.parentNode.removeChild(adDiv0); and an empty array yields just
        // "javascript:".
        String adJs = "javascript:";
        String[] adDivArray = context.getResources().getStringArray(R.array.adBlockDiv);
        for (int i = 0; i < adDivArray.length; i++)
        {
            adJs += "var adDiv" + i + "= document.getElementById('"
                    + adDivArray[i] + "');"
                    + "if(adDiv" + i + " != null)"
                    + "adDiv" + i + ".parentNode.removeChild(adDiv" + i + ");";
        }
        return adJs;

    }

    public static boolean hasAd(Context context, String url)
    {

        String[] adUrlList = context.getResources().getStringArray(R.array.adBlockUrl);
        for (String adUrl : adUrlList)
        {
            // A plain substring test where the first hit wins; a null url throws.
            if (url.contains(adUrl))
            {
                return true;
            }
        }
        return false;
    }
    public static boolean hasAdToReplace(Context context, String url)
    {

        String[] adUrllist = context.getResources().getStringArray(R.array.adBlockUrlth);
        for (String adUrl : adUrllist)
        {
            // Entries take the form "pattern,value"; an entry without a comma makes split[1]
            // throw.
            String split[] = adUrl.split(",");
            murl = split[1];
            if (url.contains(split[0]))
            {
                return true;
            }
        }
        return false;
    }

}
