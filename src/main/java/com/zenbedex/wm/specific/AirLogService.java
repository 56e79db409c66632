package com.zenbedex.wm.specific;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.log.LogManager;
import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.applog.model.AppLogRequest;
import com.zenbedex.wm.transfer.UserIdentityApi;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AirLogService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, so it is true only while the service exists.
     */
    public static boolean runnning = false;

    // True while an upload is on its way, so a second start sends no event twice.
    private boolean uploading;

    public static Intent createIntent(Context context) {
        return new Intent(context, AirLogService.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so the service can only be used by starting it.
        return null;
    }

    @Override
    public void onCreate() {
        runnning = true;
    }

    @Override
    public void onDestroy() {
        runnning = false;
        super.onDestroy();
    }

    /**
     * Each start sends the events written since the last upload.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        uploadEvents();
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    public static boolean isRunning() {
        return runnning;
    }

    /**
     * The events LogReporter wrote (EventLogger's files, one JSON object a line) go to the applog
     * service; once the server has them they are taken out of the files.
     */
    private void uploadEvents() {
        LogConfig config = LogManager.getInstance().getConfig();
        if (uploading || config == null) {
            return;
        }
        Map<File, Integer> read = new LinkedHashMap<>();
        List<AppLogRequest.AppLogEvent> events = new ArrayList<>();
        try {
            for (File file : eventFiles(config.getDebugFile())) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                read.put(file, bytes.length);
                for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
                    if (!line.trim().isEmpty()) {
                        events.add(toEvent(new JSONObject(line)));
                    }
                }
            }
        } catch (Exception e) {
            LogFacade.logError(e, "applog read failed");
            return;
        }
        if (events.isEmpty()) {
            return;
        }
        AppLogRequest request = new AppLogRequest();
        request.setUin(UserProfile.getInstance().getUin());
        request.setEvents(events);
        uploading = true;
        UserIdentityApi.submitIdentityInfo(request).a(response -> onUploaded(read, (BaseResponse) response),
                error -> onUploadFailed((Throwable) error));
    }

    /**
     * EventLogger's writer rotates over the file's generations (".0", ".1"); the oldest first.
     */
    private static List<File> eventFiles(File debugFile) {
        String prefix = debugFile.getName() + ".";
        List<File> files = new ArrayList<>();
        File[] children = debugFile.getParentFile().listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.getName().startsWith(prefix) && child.getName().substring(prefix.length()).matches("\\d+")) {
                    files.add(child);
                }
            }
        }
        files.sort((a, b) -> b.getName().compareTo(a.getName()));
        return files;
    }

    private AppLogRequest.AppLogEvent toEvent(JSONObject line) {
        return new AppLogRequest.AppLogEvent()
                .withType(line.optString("type"))
                .withLevel(line.optString("level"))
                .withDesc(line.optString("desc"))
                .withTs(line.optString("ts"))
                .withProduct(getPackageName())
                .withDevice(Build.MODEL + " Android " + Build.VERSION.RELEASE);
    }

    /**
     * The bytes sent are cut from the head of each file; what was written meanwhile stays.
     */
    private void onUploaded(Map<File, Integer> read, BaseResponse response) throws IOException {
        uploading = false;
        if (!response.isSuccess()) {
            LogFacade.info("applog upload refused: " + response.getCode());
            return;
        }
        for (Map.Entry<File, Integer> entry : read.entrySet()) {
            byte[] now = Files.readAllBytes(entry.getKey().toPath());
            Files.write(entry.getKey().toPath(), Arrays.copyOfRange(now, Math.min(entry.getValue(), now.length), now.length));
        }
    }

    private void onUploadFailed(Throwable error) {
        uploading = false;
        LogFacade.logError(error, "applog upload failed");
    }

}
