/*
 * Downloads one web page over HTTP and extracts a single value from it with a regular expression.
 * It blocks the calling thread until it finishes or times out.
 */
package misavan.kuaitinglingsheng;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DMethod
{
    /**
     * 读取网页（UTF-8），返回rule第一次匹配到的第1组；没有匹配时返回null
     */
    public static String getBlogNetData(String url, String rule) throws IOException
    {
        // Both timeouts are 10 seconds, so a dead host ends in an IOException instead of hanging
        // the caller.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try
        {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, n);
            }
            in.close();
            // The body is always decoded as UTF-8, whatever charset the server declares. rule must
            // contain a capturing group, or group(1) throws.
            Matcher matcher = Pattern.compile(rule).matcher(new String(out.toByteArray(), StandardCharsets.UTF_8));
            return matcher.find() ? matcher.group(1) : null;
        }
        finally
        {
            // This runs even when reading or matching throws, so the connection is released on
            // every path.
            connection.disconnect();
        }
    }
}
