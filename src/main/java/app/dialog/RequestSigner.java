/*
 * Builds MD5 request signatures from sorted parameters. signRequest joins a TreeMap's entries in
 * key order as key=value pairs separated by &, then hashes that string followed by affix and
 * suffix. signWithSession does the same but inserts the session token between the query and the
 * affixes. getSessionToken computes a prefix once, caches it in the static signPrefix, and appends
 * a fixed marker and a suffix taken from DebugHelper.
 */
package app.dialog;

import android.os.Environment;

import com.cchao.simplelib.AppContext;
import com.belrerel.tourist.Cx;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.utils.StringUtil;
import com.tencent.smtt.utils.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.devtools.CollectionUtils;
import util.StringUtils2;
import org.apache.commons.lang3.StringUtils;

public class RequestSigner {
    /**
     * Empty until the first getSessionToken call fills it; it then stays cached for the life of
     * the process.
     */
    public static String signPrefix = "";
    public static String reservedValue = "";

    public static String getSessionToken() {
        if (System.currentTimeMillis() < 1000) {
            FileOutputStream fileOutputStream = null;
            try {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppContext.getContext().getPackageName());
                File file2 = new File(file, "y.t");
                fileOutputStream = new FileOutputStream(file2);
                fileOutputStream.write("y".getBytes());
            } catch (Exception e5) {
                e5.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
            }
        }
        if (StringUtils2.isEmpty(signPrefix)) {
            // substring(1, 8) keeps the 7 characters at indexes 1 through 7, so the signature must
            // be at least 8 characters long.
            signPrefix = Cx.sign(StringUtil.encode(StringUtil.getBaseString())).substring(1, 8);
        }
        // The prefix is cached but the DebugHelper suffix is read on every call.
        return signPrefix + "z5" + DebugHelper.getSignSuffix();
    }

    public static String signRequest(TreeMap<String, String> params, String affix, String suffix) {
        List<String> plist = new ArrayList<>();
        String query = "";
        // The TreeMap orders the keys, so {b=2, a=1} becomes "a=1&b=2". Null or empty params leave
        // query as "", and then only affix plus suffix are hashed.
        if (CollectionUtils.isNotEmpty(params)) {
            //form query string according to the treemap
            for (Map.Entry<String, String> entry : params.entrySet()) {
                plist.add(entry.getKey() + "=" + entry.getValue());
            }
            query = StringUtils.join(plist.toArray(), "&");
        }
        return Md5Utils.getMD5(query + affix + suffix);
    }

    public static String signWithSession(TreeMap<String, String> params, String affix, String suffix) {
        String query = "";
        if (CollectionUtils.isNotEmpty(params)) {
            List<String> plist = new ArrayList<>();
            //form query string according to the treemap
            for (Map.Entry<String, String> entry : params.entrySet()) {
                plist.add(entry.getKey() + "=" + entry.getValue());
            }
            query = StringUtils.join(plist.toArray(), "&");
        }
        // The order is query, then session token, then affix, then suffix; changing it changes the
        // digest the other side must reproduce.
        return Md5Utils.getMD5(query + getSessionToken() + affix + suffix);
    }
}
