package com.zenbedex.wm.controller.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.account.api.UserProfileApi;
import java.util.Map;
import java.util.ArrayList;
import java.io.File;
import com.zenbedex.wm.wrapper.util.JsonUtils;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusApi;
import com.zenbedex.wm.openaccount.model.ApplicationResponse;
import com.zenbedex.wm.controller.personal.profile.CityListLoader;
import com.zenbedex.wm.controller.personal.profile.AvatarUploader;
import com.zenbedex.wm.controller.personal.list.setting.CardSettingBinder;
import com.zenbedex.wm.controller.personal.list.profile.ProfileLoader;
import com.zenbedex.wm.controller.personal.list.profile.ProfileItemBinder;
import com.zenbedex.wm.controller.personal.list.profile.ProfileCardBinder;
import com.yalantis.ucrop.UCropBaseActivity;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.net.Uri;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.personal.list.profile.ProfileListAdapter;
import com.zenbedex.wm.data.domain.ListItem;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.feedback.api.entity.RegionCache;
import com.zenbedex.wm.feedback.api.entity.VersionInfo;

import java.util.List;

/**
 * Profile screen: the avatar, nickname, account, address and the account's pages, built by
 * ProfileLoader; the static access methods forward to its private members.
 */
public class PersonalProfileActivity extends BaseActivity
{
    private boolean isEditing;

    private RegionCache avatarInfo;

    ProfileListAdapter profilePresenter;

    List<ListItem> profileItems;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The types of the rows, the request codes and the avatar's size.
     */
    public static final int TYPE_AVATAR = 1;
    public static final int TYPE_INFO = 2;
    public static final int TYPE_ENTRY = 3;
    public static final int REQUEST_EDIT = 311;
    static final int REQUEST_PICK = 312;
    static final int REQUEST_CROP = 313;
    static final int AVATAR_SIZE = 400;

    private ProfileLoader loader;
    private Uri pickedImage;
    private Map savedAddress;

    private FeedbackItem userSubscription;

    // Hands the listed method ids to fixHelper.
    static
    {
        // Runs once at class initialization, before any method of the class can run.
        fixHelper.fixfunc(new int[]{14339, 14340, 14341, 14342, 14343, 14344, 14345, 14346, 14347, 14348, 14349, 14350,
                14351, 14352, 14353, 14354, 14355, 14356});
    }

    /**
     * The toolbar's back.
     */
    private void onBackClick(View view)
    {
        onBackPressed();
    }

    /**
     * The regions are loaded: the saved address shows with its region's names.
     */
    private void onRegionsLoaded(RegionCache regionCache)
        throws Exception
    {
        avatarInfo = regionCache;
        String text = null;
        if (savedAddress != null) {
            StringBuilder builder = new StringBuilder();
            for (String key : new String[]{"province", "city", "district", "detail"}) {
                Object part = savedAddress.get(key);
                if (part != null) {
                    builder.append(part).append(' ');
                }
            }
            text = builder.toString().trim();
        }
        loader.showAddress(text);
    }

    /**
     * The address could not be read.
     */
    private void onAddressError(Throwable throwable)
        throws Exception
    {
        ErrorHandler.logError(throwable);
        loader.showAddress(null);
    }

    /**
     * The rows' list.
     */
    private void initList()
    {
        loader = new ProfileLoader(this);
        profileItems = new ArrayList<>();
        profilePresenter = new ProfileListAdapter(this, (List) profileItems);
        profilePresenter.setOnItemClickListener(new ProfileCardBinder(TYPE_AVATAR));
        profilePresenter.setOnItemClickListener(new CardSettingBinder(TYPE_INFO));
        profilePresenter.setOnItemClickListener(new ProfileItemBinder(TYPE_ENTRY));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(profilePresenter);
        if (backImage != null) {
            backImage.setOnClickListener(PersonalProfileClickListenerOne.create(this));
        }
    }

    /**
     * Loads the saved address from the account's application, then the regions.
     */
    private void loadAddress()
    {
        savedAddress = null;
        subscribeAll(OpenAccountStatusApi.fetchApplication().d()
                .a((io.reactivex.functions.Function<ApplicationResponse, b.a.w<RegionCache>>) response -> {
                    String saved = response.getData() == null ? null : response.getData().getCommunicationAddress();
                    savedAddress = TextUtils.isEmpty(saved) ? null : JsonUtils.fromJson(saved, Map.class);
                    return CityListLoader.loadCityRegistryAsync(this);
                })
                .a(PersonalProfileActionConsumerOne.create(this), PersonalProfileActionConsumerTwo.create(this)));
    }

    /**
     * Picks the image for the avatar.
     */
    private void pickAvatarImage()
    {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
    }

    /**
     * Crops the picked image into the avatar's temporary file; the crop screen uploads it.
     */
    private void cropPickedImage()
    {
        Intent intent = new Intent(this, AvatarCropActivity.class)
                .putExtra(UCropBaseActivity.EXTRA_INPUT_URI, pickedImage)
                .putExtra(UCropBaseActivity.EXTRA_OUTPUT_URI, Uri.fromFile(new File(AvatarUploader.getTempAvatarPath())))
                .putExtra(UCropBaseActivity.EXTRA_ASPECT_RATIO_X, 1f)
                .putExtra(UCropBaseActivity.EXTRA_ASPECT_RATIO_Y, 1f)
                .putExtra(UCropBaseActivity.EXTRA_MAX_SIZE_X, AVATAR_SIZE)
                .putExtra(UCropBaseActivity.EXTRA_MAX_SIZE_Y, AVATAR_SIZE);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The avatar changed: the profile (with the avatar's address) is read again and the rows show
     * it.
     */
    private void onAvatarChanged()
    {
        isEditing = false;
        subscribeAll(UserProfileApi.getUserProfile().a(response -> rebuildRows(), ErrorHandler::logError));
    }

    /**
     * The version as shown: its name and channel, e.g. "2.1.0（官网版）".
     */
    public String formatVersion(VersionInfo info)
    {
        return getString(R.string.personal_profile_version, info.getVersionName(), info.getChannel());
    }

    /**
     * The avatar row was tapped: a new avatar is picked.
     */
    public void onAvatarRowClick()
    {
        isEditing = true;
        pickAvatarImage();
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_personal_profile;
    }

    @Override
    protected void initContent()
    {
        if (titleText != null) {
            titleText.setText(R.string.personal_profile_title);
        }
        initList();
    }

    /**
     * Builds the rows again and loads the address.
     */
    public void rebuildRows()
    {
        profileItems.clear();
        profileItems.addAll((List) loader.loadProfiles(userSubscription));
        profilePresenter.notifyDataSetChanged();
        loadAddress();
    }

    /**
     * A picked image is cropped; a new avatar or a changed page shows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                pickedImage = data.getData();
                cropPickedImage();
            } else {
                isEditing = false;
            }
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                onAvatarChanged();
            } else {
                isEditing = false;
            }
        } else if (requestCode == REQUEST_EDIT) {
            rebuildRows();
        }
    }

    @Override
    public void onBackPressed()
    {
        isEditing = false;
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rebuildRows();
    }

    @Override
    protected void onDestroy()
    {
        isEditing = false;
        super.onDestroy();
    }

    /**
     * Plain forwarder; onBackClick(View) declares no checked exception, so no rethrow wrapper is needed.
     */
    static void access$2600(PersonalProfileActivity activity, View view)
    {
        activity.onBackClick(view);
    }

    /**
     * Exceptions from onRegionsLoaded(regionCache) pass through undeclared via rethrow.
     */
    static void access$2700(PersonalProfileActivity activity, RegionCache regionCache)
    {
        try {
            activity.onRegionsLoaded(regionCache);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the error to onAddressError; anything it throws propagates unchanged.
     */
    static void access$2800(PersonalProfileActivity activity, Throwable e)
    {
        try {
            activity.onAddressError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // Erased unchecked cast: the Throwable is thrown as is and the method never returns
        // normally.
        throw (T) thrown;
    }
}
