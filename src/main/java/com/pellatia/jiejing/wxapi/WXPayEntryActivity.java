/*
 * Receives the payment result sent back by the WeChat app and passes it on as a PayEvent on the
 * default EventBus. onCreate builds the API object with the app id from the cached login config
 * and hands it the launching intent. onNewIntent does the same for later intents, and the SDK then
 * calls onReq or onResp.
 */
package com.pellatia.jiejing.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pelbetra.net.net.CacheUtils;
import com.pelbetra.net.net.event.PayEvent;
import com.szrc.dituo.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	
	/**
	 * Set in onCreate, which runs before any onNewIntent on the same instance, so the later call
	 * finds it set.
	 */
	private IWXAPI wxApi;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_wx_entry);

		wxApi = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId",""));
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d("WXPayEntryActivity","onPayReq, errCode = " + req.getType());
	}

	@Override
	public void onResp(BaseResp resp) {

		Log.d("WXPayEntryActivity","onPayFinish, errCode = " + resp.errCode + resp.errStr + resp.openId + "transaction="+resp.transaction);

			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				if (resp.errCode == 0){
					// The cast to PayResp happens only inside the pay-type check, and its extData
					// is passed on as the order number.
					EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(((PayResp)resp).extData));
				}else if (resp.errCode == -2){
					EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("已取消"));
				}else{
					EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("支付失败"));
				}
			}
			// Runs for every response, including ones that are not payments, so this screen never
			// stays open.
			finish();

	}

	
}
