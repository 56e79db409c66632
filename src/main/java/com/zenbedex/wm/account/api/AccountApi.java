/*
 * Wraps calls on ApiClient's account service into RxJava Singles for device registration and the
 * account check, verification, registration, reset and deletion flows. Each method builds a
 * request object from its arguments and calls the service. Most methods then map the reply through
 * a Func singleton that calls back into one of the handle methods at the bottom, which log the
 * outcome and return the reply unchanged. Work is subscribed on the io scheduler and, except in
 * createUserRequest, observed on the Android main thread.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.ApiClient;
import com.zenbedex.wm.account.request.AccountCodeRequest;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.account.request.AccountValueRequest;
import com.zenbedex.wm.account.request.AuthSession;
import com.zenbedex.wm.account.request.DeviceIdResponse;
import com.zenbedex.wm.account.request.DeviceInfoRequest;
import com.zenbedex.wm.account.request.IdVerifyRequest;
import com.zenbedex.wm.account.request.PasswordRequest;
import com.zenbedex.wm.account.request.PwdSaltResponse;
import com.zenbedex.wm.account.request.RegisterRequest;
import com.zenbedex.wm.account.request.ResultResponse;
import com.zenbedex.wm.account.request.SessionInfoResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import b.a.s;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountApi {

	/**
	 * Unlike the other methods this has no log line and no mapping step, and it observes on
	 * Schedulers.io(), so the DeviceIdResponse reaches subscribers on an io thread rather than the
	 * main thread.
	 */
	public static s<DeviceIdResponse> createUserRequest(DeviceInfoRequest request){
		return s.from(ApiClient.getInstance().getAccountService().registerDevice(request)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io()));
	}
	
	public static Single<AccountDetailResponse> checkUser(String uin){
		
		// Runs when checkUser is called, on the caller's thread, whether or not the returned
		// Single is ever subscribed; the same holds for the log line opening each method below.
		LogFacade.getLogger(0).d("checkUser request");
		AccountValueRequest value = new AccountValueRequest(uin);
		// The map step only logs, so a reply whose code fails the isZeroString check still arrives
		// through onSuccess; callers must read getCode() themselves to tell results apart.
		return ApiClient.getInstance().getAccountService().checkUser(value)
					.map(CheckUserFunc.getInstance())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
		
	}
	
	public static Single<ResultResponse> checkVerCode(String uin,String verCode){
		
		LogFacade.getLogger(0).d("checkVerCode request");
		AccountCodeRequest accountRequest = new AccountCodeRequest(
				uin, verCode);
		return ApiClient.getInstance().getAccountService().validateVerificationCode(accountRequest)
				.map(CheckVerCodeFunc.getInstance())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
	
	public static Single<SessionInfoResponse> createUser(String uin,String password,String verCode){
		
		LogFacade.getLogger(0).d("createUser request");
		// The constructor takes uin, verCode, password, which is not this method's parameter order
		// (uin, password, verCode); swapping them would send the code as the password.
		RegisterRequest registerRequest = new RegisterRequest(
				uin,verCode,password);
		return ApiClient.getInstance().getAccountService().createUser(registerRequest)
				.map(CreateUserFunc.getInstance())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
	
	public static s<AuthSession> requestResetPwdToken(String uin,String idType,String idNo,String idValue){

		LogFacade.getLogger(0).d("resetPwdToken request");
		// Only the three identity values go into the body; uin is passed to resetToken as a
		// separate argument, as it is to resetPassword below.
		IdVerifyRequest idVerifyRequest = new IdVerifyRequest(
				idType,idNo,idValue);
		return s.from(ApiClient.getInstance().getAccountService().resetToken(uin,idVerifyRequest)
				.map(ResetPwdTokenFunc.getInstance())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()));
	}
	
	public static Single<BaseResponse> deleteUser(String uin){
		
		LogFacade.getLogger(0).d("deleteUser request");
		return ApiClient.getInstance().getAccountService().deleteUser(uin)
				.map(DeleteUserFunc.getInstance())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
	
	public static Single<PwdSaltResponse> resetPwd(String uin,String password,String token){
		
		LogFacade.getLogger(0).d("resetPwd request");
		PasswordRequest pwdRequest = new PasswordRequest(
				password,token);
		return ApiClient.getInstance().getAccountService().resetPassword(uin,pwdRequest)
				.map(ResetPwdFunc.getInstance())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
	

	/**
	 * Reached from DeleteUserFunc for each reply; it picks the log text by StringUtil.isZeroString
	 * on the code and returns the same object, so nothing is rejected here. The five handle
	 * methods below follow this pattern, each behind its own Func class.
	 */
	static BaseResponse handleDeleteUserResult(BaseResponse response) throws Exception {
		LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode()) ? "deleteUser success" : "deleteUser failed");
		return response;
	}

	static AccountDetailResponse handleCheckUserResult(AccountDetailResponse response) throws Exception {
		LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode()) ? "checkUser exist" : "checkUser not exist");
		return response;
	}
	
	static ResultResponse handleCheckVerCodeResult(ResultResponse response) throws Exception {
		LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode()) ? "checkVerCode pass" : "checkVerCode failed");
		return response;
	}
	
	static SessionInfoResponse handleCreateUserResult(SessionInfoResponse response) throws Exception {
		LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode()) ? "createUser success" : "createUser failed");
		return response;
	}

	static PwdSaltResponse handleResetPwdResult(PwdSaltResponse response) throws Exception {
		LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode()) ? "resetPwd success" : "resetPwd failed");
		return response;
	}

	static AuthSession handleResetPwdTokenResult(AuthSession response) throws Exception {
		LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode()) ? "resetPwdToken success" : "resetPwdToken failed");
		return response;
	}
	
}
