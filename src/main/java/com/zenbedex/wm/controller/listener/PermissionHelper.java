/*
 * Checks, requests and reacts to Android runtime permissions for an Activity.
 * requestMissingPermissions asks the system only for the permissions not yet held, and
 * handlePermissionResult takes the outcome as a PermissionRequest. When everything was granted, or
 * some refused permission can still be asked again, the callback runs at once (with a toast on
 * refusal); when every refused permission is set to never ask again, a dialog names their groups
 * and offers the app's settings screen. A static map gives each supported permission its own
 * request code.
 */
package com.zenbedex.wm.controller.listener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionHelper {
    /**
     * Filled by the static block at the end of the class; static initializers run in textual
     * order, so the map exists before the puts.
     */
    private static final Map<String, Integer> PERMISSION_REQUEST_CODES = new HashMap();

    /**
     * Mutates the given list by dropping empty and null entries first, which also keeps the string
     * switch in getPermissionGroupName from throwing on null. The LinkedHashSet merges permissions
     * of one group and keeps first-seen order: READ_CONTACTS, WRITE_CONTACTS, CAMERA yield the
     * contacts name then the camera name, joined with the text_punctuation_stop string.
     */
    private static String joinGroupNames(Context context, List<String> permissions) {
        permissions.removeAll(Arrays.asList("", null));
        Set groupNames = new LinkedHashSet();
        Iterator iterator = permissions.iterator();

        while(iterator.hasNext()) {
            String permission = (String)iterator.next();
            groupNames.add(getPermissionGroupName(context, permission));
        }

        return StringUtil.join(context.getString(R.string.text_punctuation_stop), groupNames);
    }

    /**
     * The permission must be a key of the map; for any other string get returns null and unboxing
     * throws NullPointerException. Example: CAMERA gives 10003.
     */
    public static int getPermissionCode(String permission) {
        return PERMISSION_REQUEST_CODES.get(permission).intValue();
    }

    private static void invokeCallback(Action callback, DialogInterface dialog) {
        callback.run();
    }

    private static void onOpenSettingsClick(final Activity activity, DialogInterface dialog, int which) {
        openAppSettings(activity);
    }

    /**
     * Targets the system's application details screen for this app, addressed by a package: URI
     * built from the context's package name.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), (String)null));
        context.startActivity(intent);
    }

    public static void handlePermissionResult(final Activity activity, PermissionRequest request) {
        handlePermissionResult(activity, request, null);
    }

    /**
     * The callback, when non-null, runs once in each branch; in the dialog branch it runs on
     * dismissal instead of straight away.
     */
    public static void handlePermissionResult(final Activity activity, PermissionRequest request, final Action callback) {
        DialogInterface.OnDismissListener dismissListener = null;
        if (request.isAllGranted()) {
            if (callback != null) {
                callback.run();
            }
        } else if (request.getPermissions() != null && !request.getPermissions().isEmpty()) {
            // Reached when not all were granted and at least one refused permission is listed.
            List deniedPermissions = filterPermanentlyDenied(activity, request.getPermissions());
            // Fewer permanently refused than refused means at least one can still be asked, so
            // only a toast is shown. Example: CAMERA refused with a rationale still shown and
            // RECORD_AUDIO set to never ask again give 1 < 2.
            if (deniedPermissions.size() < request.getPermissions().size()) {
                ToastBuilder.makeText(activity, R.string.permission_failed).show();
                if (callback != null) {
                    callback.run();
                }
            } else {
                String groupNames = joinGroupNames(activity, deniedPermissions);
                // Every refused permission is permanently refused here, so the message lists their
                // group names; either button or a cancel dismisses the dialog, which is why the
                // callback sits on the dismiss listener.
                String message = String.format(activity.getString(R.string.permission_never_ask_again_tips), new Object[]{groupNames});
                (new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert)).setTitle(R.string.permission_disabled).setMessage(message).setPositiveButton(R.string.text_sure, OpenSettingsClickListener.create(activity)).setNegativeButton(R.string.text_cancel, null).setOnDismissListener(callback != null ? DismissCallbackListener.create(callback) : dismissListener).show();
            }
        } else {
            // Not all granted but no permissions listed, so there is nothing to name and only the
            // toast appears.
            ToastBuilder.makeText(activity, R.string.permission_failed).show();
            if (callback != null) {
                callback.run();
            }
        }

    }

    // Keeps the permissions for which the system will no longer show a rationale.
    private static List<String> filterPermanentlyDenied(Activity activity, List<String> permissions) {
        // Null input gives an empty list. The rationale check is also false for a permission never
        // requested before, so such a permission counts as permanently refused too.
        ArrayList denied = new ArrayList();
        if (permissions != null) {
            Iterator iterator = permissions.iterator();

            while(iterator.hasNext()) {
                String permission = (String)iterator.next();
                // Granted permissions are skipped; a refused one counts once the system no longer
                // shows its rationale.
                if (!hasPermission(activity, permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    denied.add(permission);
                }
            }
        }

        return denied;
    }

    // Requests the permissions not yet granted; returns true when all are already granted.
    public static boolean requestMissingPermissions(Activity activity, int requestCode, String... permissions) {
        // Stays true for null or empty input. Example: with CAMERA held and RECORD_AUDIO not, only
        // RECORD_AUDIO is requested and false is returned; the system's answer reaches the
        // activity later.
        boolean allGranted = true;
        if (permissions != null && permissions.length > 0) {
            ArrayList missing = new ArrayList();
            String[] candidates = permissions;
            int count = permissions.length;

            for(int index = 0; index < count; ++index) {
                String permission = candidates[index];
                if (!hasPermission(activity, permission)) {
                    missing.add(permission);
                }
            }

            if (missing.size() != 0) {
                ActivityCompat.requestPermissions(activity, (String[])missing.toArray(new String[missing.size()]), requestCode);
                allGranted = false;
            }
        }

        return allGranted;
    }

    public static boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED, so every other check result counts as not held.
        return ActivityCompat.checkSelfPermission(context, permission) == 0;
    }

    private static String getPermissionGroupName(Context context, String permission) {
        String groupName;
        switch(permission) {
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.CALL_PHONE":
            case "android.permission.READ_CALL_LOG":
            case "android.permission.WRITE_CALL_LOG":
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
            case "android.permission.USE_SIP":
            case "android.permission.PROCESS_OUTGOING_CALLS":
                groupName = context.getString(R.string.permission_group_phone);
                break;
            case "android.permission.BODY_SENSORS":
                groupName = context.getString(R.string.permission_group_sensors);
                break;
            case "android.permission.SEND_SMS":
            case "android.permission.RECEIVE_SMS":
            case "android.permission.READ_SMS":
            case "android.permission.RECEIVE_WAP_PUSH":
            case "android.permission.RECEIVE_MMS":
                groupName = context.getString(R.string.permission_group_sms);
                break;
            case "android.permission.READ_CALENDAR":
            case "android.permission.WRITE_CALENDAR":
                groupName = context.getString(R.string.permission_group_calendar);
                break;
            case "android.permission.CAMERA":
                groupName = context.getString(R.string.permission_group_camera);
                break;
            case "android.permission.READ_CONTACTS":
            case "android.permission.WRITE_CONTACTS":
            case "android.permission.GET_ACCOUNTS":
                groupName = context.getString(R.string.permission_group_contacts);
                break;
            case "android.permission.ACCESS_FINE_LOCATION":
            case "android.permission.ACCESS_COARSE_LOCATION":
                groupName = context.getString(R.string.permission_group_location);
                break;
            case "android.permission.RECORD_AUDIO":
                groupName = context.getString(R.string.permission_group_microphone);
                break;
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                groupName = context.getString(R.string.permission_group_storage);
                break;
            // Permissions outside the listed groups are logged and shown by raw name minus the
            // android.permission. prefix: android.permission.BLUETOOTH becomes BLUETOOTH, while
            // names under other prefixes stay whole.
            default:
                LogFacade.trace("undefined permission for display: " + permission);
                groupName = permission.replace("android.permission.", "");
        }

        return groupName;
    }

    static {
        // The same 24 permissions that getPermissionGroupName names, each with a distinct code
        // from 10001 to 10024, so a request code can be matched back to one permission.
        PERMISSION_REQUEST_CODES.put("android.permission.READ_CALENDAR", 10001);
        PERMISSION_REQUEST_CODES.put("android.permission.WRITE_CALENDAR", 10002);
        PERMISSION_REQUEST_CODES.put("android.permission.CAMERA", 10003);
        PERMISSION_REQUEST_CODES.put("android.permission.READ_CONTACTS", 10004);
        PERMISSION_REQUEST_CODES.put("android.permission.WRITE_CONTACTS", 10005);
        PERMISSION_REQUEST_CODES.put("android.permission.GET_ACCOUNTS", 10006);
        PERMISSION_REQUEST_CODES.put("android.permission.ACCESS_FINE_LOCATION", 10007);
        PERMISSION_REQUEST_CODES.put("android.permission.ACCESS_COARSE_LOCATION", 10008);
        PERMISSION_REQUEST_CODES.put("android.permission.RECORD_AUDIO", 10009);
        PERMISSION_REQUEST_CODES.put("android.permission.READ_PHONE_STATE", 10010);
        PERMISSION_REQUEST_CODES.put("android.permission.CALL_PHONE", 10011);
        PERMISSION_REQUEST_CODES.put("android.permission.READ_CALL_LOG", 10012);
        PERMISSION_REQUEST_CODES.put("android.permission.WRITE_CALL_LOG", 10013);
        PERMISSION_REQUEST_CODES.put("com.android.voicemail.permission.ADD_VOICEMAIL", 10014);
        PERMISSION_REQUEST_CODES.put("android.permission.USE_SIP", 10015);
        PERMISSION_REQUEST_CODES.put("android.permission.PROCESS_OUTGOING_CALLS", 10016);
        PERMISSION_REQUEST_CODES.put("android.permission.BODY_SENSORS", 10017);
        PERMISSION_REQUEST_CODES.put("android.permission.SEND_SMS", 10018);
        PERMISSION_REQUEST_CODES.put("android.permission.RECEIVE_SMS", 10019);
        PERMISSION_REQUEST_CODES.put("android.permission.READ_SMS", 10020);
        PERMISSION_REQUEST_CODES.put("android.permission.RECEIVE_WAP_PUSH", 10021);
        PERMISSION_REQUEST_CODES.put("android.permission.RECEIVE_MMS", 10022);
        PERMISSION_REQUEST_CODES.put("android.permission.WRITE_EXTERNAL_STORAGE", 10023);
        PERMISSION_REQUEST_CODES.put("android.permission.READ_EXTERNAL_STORAGE", 10024);
    }
}
