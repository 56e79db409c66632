/*
 * Reads local network details and checks connectivity. The MAC and IP lookups walk
 * NetworkInterface and return "" on any failure. The check methods ask ConnectivityManager through
 * isNetworkConnected, treat a connecting network as connected, and on failure show the no-network
 * toast, optionally running an Action when it is dismissed.
 */
package com.zenbedex.wm.wrapper.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetworkUtils {

    /**
     * A null interfaceName takes the first interface listed. The first interface matched decides
     * the result: if it has no hardware address, "" is returned without trying later interfaces.
     */
    public static String getMacAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (interfaceName != null) {
                    if (!networkInterface.getName().equalsIgnoreCase(interfaceName)) {
                        continue;
                    }
                }

                byte[] bs = networkInterface.getHardwareAddress();
                if (bs == null) return "";

                StringBuilder res = new StringBuilder();
                for (byte b : bs) {
                    // %02X on a byte prints its unsigned value. For example, bytes 10 and -1 build
                    // "0A:FF:", which becomes "0A:FF" once the last colon is dropped.
                    res.append(String.format("%02X:", b));
                }

                if (res.length() > 0) {
                    res.deleteCharAt(res.length() - 1);
                }
                return res.toString();
            }

        } catch (Exception e) {
            LogFacade.logError(e, "");
        }
        return "";
    }

    /**
     * Returns the first non-loopback address of the requested family in enumeration order, with no
     * preference among interfaces. It gives "" when none matches or enumeration fails.
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress address : addresses) {
                    if (!address.isLoopbackAddress()) {
                        String sAddr = address.getHostAddress();
                        // A colon only appears in IPv6 text, so its absence marks IPv4.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop IPv6 zone suffix
                                // For example, "fe80::1%wlan0" becomes "FE80::1".
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogFacade.logError(e, "");
        }
        return "";
    }

    public static boolean checkNetworkWithToast() {
        boolean networkOk = true;
        if (!isNetworkConnected(WMApplication.getAppContext())) {
            ToastBuilder.makeText(WMApplication.getAppContext(), R.string.error_network_unconnected).show();
            networkOk = false;
        }

        return networkOk;
    }

    /**
     * When connected, the action is not run and true comes back. Otherwise the action is handed to
     * the toast and runs when the toast is dismissed.
     */
    public static boolean checkNetworkWithAction(Action action) {
        boolean networkOk = true;
        if (!isNetworkConnected(WMApplication.getAppContext())) {
            ToastBuilder.makeText(WMApplication.getAppContext(), R.string.error_network_unconnected)
                    .setDismissCallback(NetworkCheckCallback.wrap(action)).show();
            networkOk = false;
        }

        return networkOk;
    }

    public static void showNoNetworkToast(Context context) {
        ToastBuilder.makeText(context, R.string.error_network_unconnected).show();
    }

    /**
     * Returns 1 for Wi-Fi, 0 for any other connected network, or -1 if not connected.
     */
    public static int getNetworkType(Context c) {
        int networkType = -1;
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // A network still connecting counts as connected, here and in isNetworkConnected.
        if ((ni != null) && ni.isConnectedOrConnecting()) {
            networkType = (ni.getType() == ConnectivityManager.TYPE_WIFI) ? 1 : 0;
        }
        return networkType;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        return (info != null && info.isConnectedOrConnecting());
    }
}
