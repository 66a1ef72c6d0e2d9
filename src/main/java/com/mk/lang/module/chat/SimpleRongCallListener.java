/*
 * Supplies an empty body for each call-listener callback, so an instance reacts to no call event.
 * A subclass can override only the events it handles and leave the rest as no-ops. No state is
 * kept, so one instance can be shared across calls.
 */
package com.mk.lang.module.chat;

import android.view.SurfaceView;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

/**
 * Every method body is empty, so passing this listener unchanged ignores all call events.
 */
public class SimpleRongCallListener implements IRongCallListener {
    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {

    }

    /**
     * Neither accepts nor hangs up the incoming session; that happens only if an override does it.
     */
    @Override
    public void onCallIncoming(RongCallSession callSession, SurfaceView localVideo) {

    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {

    }

    /**
     * The disconnect reason is not read, so a normal hang-up and an error end are treated the
     * same.
     */
    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {

    }

    @Override
    public void onRemoteUserRinging(String userId) {

    }

    /**
     * The remote SurfaceView is not attached to any layout here, so no remote video shows unless
     * an override adds it.
     */
    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {

    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {

    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {

    }

    /**
     * The stream ids, tag and view are all ignored.
     */
    @Override
    public void onRemoteUserPublishVideoStream(String userId, String tinyStreamId, String tag, SurfaceView remoteVideo) {

    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String tinyStreamId, String tag) {

    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {

    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean muted) {

    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean muted) {

    }

    /**
     * The loss rate and delay figures are dropped.
     */
    @Override
    public void onNetworkSendLost(final int lossRate, final int delay) {

    }

    @Override
    public void onNetworkReceiveLost(final String userId, final int lossRate) {

    }

    /**
     * An error code is not logged or shown.
     */
    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {

    }

    @Override
    public void onRemoteUserAccept(String userId, RongCallCommon.CallMediaType mediaType) {

    }

    /**
     * The frame height and width are not read.
     */
    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {

    }

    @Override
    public void onFirstRemoteAudioFrame(String userId) {

    }

    @Override
    public void onAudioLevelSend(String audioLevel) {

    }

    /**
     * The per-user audio level map is neither read nor changed.
     */
    @Override
    public void onAudioLevelReceive(HashMap<String, String> userAudioLevels) {
    }
}
