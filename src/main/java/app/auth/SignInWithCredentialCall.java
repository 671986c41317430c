/*
 * Sign-in call built from a Credential. The constructor rejects a null credential and maps it,
 * with the extra string, into a CredentialRequest held for the remote call. createTaskBuilder
 * wraps a SignInRemoteCall over this object in a RemoteTask. execute builds a user from app and
 * accountInfo, passes it with the token to the listener, marks the result as set and completes
 * with a UserSignInResult.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;

import account.Credential;
import account.SignInResult;
import session.SessionUser;
import session.UserCallback;
import session.UserSignInResult;
import support.CredentialMapper;
import tasks.RemoteTask;

public final class SignInWithCredentialCall extends AuthApiCall<SignInResult, UserCallback> {

    public final CredentialRequestHolder helper;

    @Override
    public final RemoteTask<AuthServiceClient, SignInResult> createTaskBuilder() {
        RemoteTask.Builder builder = RemoteTask.builder();
        SignInRemoteCall remoteCall = new SignInRemoteCall(this);
        builder.call = remoteCall;
        return builder.build();
    }

    @Override
    public final void execute() {
        SessionUser user = UserFactory.createUser(this.app, this.accountInfo);
        // The listener hears of the user before the completion is resolved.
        this.listener.onUserUpdated(this.token, user);
        UserSignInResult result = new UserSignInResult(user);
        this.resultSet = true;
        this.completion.complete(result, null);
    }

    public SignInWithCredentialCall(Credential credential, String value) {
        super(2);
        Preconditions.checkNotNull(credential, "credential cannot be null");
        CredentialRequest request = CredentialMapper.toRequest(credential, value);
        this.helper = new CredentialRequestHolder(request);
    }

    @Override
    public final String getOperationName() {
        return "signInWithCredential";
    }
}
