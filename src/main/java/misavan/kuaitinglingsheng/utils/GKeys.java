/*
 * A static in-memory store for values read from the configuration page. Nothing is persisted, so
 * every field is null in a new process until it is set again. Only eighturl has a reader here.
 */
package misavan.kuaitinglingsheng.utils;

/**
 * 启动页从配置页读到的值，在应用运行期间保存
 */
public class GKeys
{
    private static String csjorgdtstatus;
    private static String threestatus;
    private static String firststatus;
    private static String eighturl;
    private static String nineurl;
    private static String tenurl;

    public static void putcsjorgdtstatus(String value)
    {
        csjorgdtstatus = value;
    }

    public static void putthreestatus(String value)
    {
        threestatus = value;
    }

    public static void putfirststatus(String value)
    {
        firststatus = value;
    }

    public static void puteighturl(String value)
    {
        eighturl = value;
    }

    public static void putnineurl(String value)
    {
        nineurl = value;
    }

    public static void puttenurl(String value)
    {
        tenurl = value;
    }

    /**
     * Returns null until puteighturl has been called in this process.
     */
    public static String geteighturl()
    {
        return eighturl;
    }
}
