// Stand-in for Baidu face's LivenessTypeEnum: the actions a liveness session asks for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadRight
}
