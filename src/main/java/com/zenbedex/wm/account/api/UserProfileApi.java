/*
 * Issues profile-service fetch and update calls for the account held by UserProfile, as Singles
 * subscribed on io, observed on the Android main thread and passed to s.from. A fetched reply
 * reaches handleUserProfileResult through UserProfileResultFunc, which saves good data to
 * UserProfileStore or turns the reply into an ApiException. An update reply is only logged through
 * UpdateProfileFunc and returned as it came.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.ApiClient;
import com.zenbedex.wm.controller.account.core.UserProfileStore;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.api.client.ApiException.ErrorCode;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.AccountStatusResponse;
import com.zenbedex.wm.account.request.EmptyResponse;
import com.zenbedex.wm.account.request.QueryParams;
import com.zenbedex.wm.account.request.QueryRequest;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import b.a.s;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserProfileApi {
	public static s<AccountStatusResponse> getUserProfile(){
		
		LogFacade.getLogger(0).d("getUserProfile request");
		// The account is read when this method is called, not on subscription, so a later account
		// change does not alter a request already built.
		String uin = UserProfile.getInstance().getAccount();
		QueryParams params = new QueryParams();
		// The first flatMap step passes the reply on. Only the second step checks the code and stores data,
		// so a rejected response never reaches UserProfileStore.
		return s.from(ApiClient.getInstance().getProfileService().getProfile(uin,params.getQuery())
				.flatMap(ProfileRequestFunc.getInstance())
				.flatMap(UserProfileResultFunc.getInstance())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()));
	}
	
	public static s<EmptyResponse> updateUserProfile(QueryRequest request){
		
		LogFacade.getLogger(0).d("updateUserProfile request");
		String uin = UserProfile.getInstance().getAccount();
		return s.from(ApiClient.getInstance().getProfileService().updateProfile(uin,request.getQuery())
				.map(UpdateProfileFunc.getInstance())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()));
	}
	
	/**
	 * Success needs both the isZeroString check on the code and non-null data, so a passing code
	 * with null data still fails. The save runs before the hop to the main thread.
	 */
	static SingleSource<AccountStatusResponse> handleUserProfileResult(AccountStatusResponse response) throws Exception{
		
		Single<AccountStatusResponse> result;
		if(StringUtil.isZeroString(response.getCode()) && response.getData() != null){
			LogFacade.getLogger(0).d("getUserProfile success");
			UserProfileStore.saveUserProfile(response.getData());
			result = Single.just(response);
		}else{
			LogFacade.getLogger(0).d("getUserProfile failed");
			// The failure leaves as onError carrying ErrorCode.ACCOUNT_USER_PROFILE and the
			// response code, so subscribers never receive the rejected response itself.
			ApiException e = new ApiException(ErrorCode.ACCOUNT_USER_PROFILE,response.getCode());
			result = Single.error(e);
		}
		return result;
	}
	
	static EmptyResponse handleUpdateUserProfileResult(EmptyResponse response) throws Exception{
		// A failing code is only logged; the reply still reaches onSuccess, so callers must check
		// getCode().
		LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode())?"updateUserProfile success":"updateUserProfile failed");
		return response;
	}
	
	
}
