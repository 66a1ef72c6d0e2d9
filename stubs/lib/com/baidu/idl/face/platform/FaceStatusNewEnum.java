// Stand-in for Baidu face's FaceStatusNewEnum: the outcome of a liveness session.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
