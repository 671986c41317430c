/*
 * Forwards the outcome of an auth request to a CallbackBridge. A failure's status text is mapped
 * to a Status and sent to onError, while a success is cast to the response type that kind expects
 * and routed to the matching bridge or callbacks method.
 */
package app.auth;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import logging.Logger;
import support.StatusMapper;

public final class ResponseCallback implements ResponseListener {
    // Selects which kind of response this callback forwards.
    public final int kind;
    public final CallbackBridge handler;

    public ResponseCallback(CallbackBridge handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onFailure(String status) {
        CallbackBridge bridge;
        bridge = this.handler;
        Status status2 = StatusMapper.toStatus(status);
        bridge.onError(status2);
    }

    @Override
    public final void onSuccess(Object object) {
        CallbackBridge bridge = this.handler;
        switch (this.kind) {
            case 0:
                // Here and in kinds 3, 8 and the default, a RemoteException from the callbacks is
                // logged under the logger's tag and not rethrown.
                try {
                    bridge.callbacks.onCreateAuthUri((CreateAuthUriResponse) object);
                } catch (RemoteException e) {
                    Logger logger = bridge.logger;
                    Log.e(logger.tag, logger.format("RemoteException when sending create auth uri response.", new Object[0]), e);
                }
                return;
            case 1:
                // Kind 1 ignores the response and reports a null account result.
                bridge.onAccountResult(null);
                return;
            case 2:
            // Kinds 2 and 4 are handled the same way.
            case 4:
                bridge.onAccountResult((AccountResponse) object);
                return;
            case 3:
                try {
                    bridge.callbacks.onTokenResult((TokenResponse) object);
                } catch (RemoteException e) {
                    Logger logger = bridge.logger;
                    Log.e(logger.tag, logger.format("RemoteException when sending token result.", new Object[0]), e);
                }
                return;
            case 5:
                // Kinds 5 to 7 differ only in the response type whose result string is passed on.
                bridge.onResultString(((ActionCodeResponse) object).result);
                return;
            case 6:
                bridge.onResultString(((EmailLinkResponse) object).result);
                return;
            case 7:
                bridge.onResultString(((VerifyCodeResponse) object).result);
                return;
            case 8:
                try {
                    bridge.callbacks.onEmailVerificationSent();
                } catch (RemoteException e) {
                    Logger logger = bridge.logger;
                    Log.e(logger.tag, logger.format("RemoteException when sending email verification response.", new Object[0]), e);
                }
                return;
            default:
                // Every kind not listed above, including negative ones, ends here and expects a
                // SetAccountInfoResponse.
                String info = ((SetAccountInfoResponse) object).result;
                try {
                    bridge.callbacks.onAccountInfoSet(info);
                } catch (RemoteException e) {
                    Logger logger = bridge.logger;
                    Log.e(logger.tag, logger.format("RemoteException when sending set account info response.", new Object[0]), e);
                }
                return;
        }
    }
}
