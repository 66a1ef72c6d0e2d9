/*
 * Owns one OpenGL framebuffer with a single colour texture of fixed size, used to render off
 * screen and then sample the result. Construction creates both at once, so it must run on a thread
 * with a current GL context. activate sends drawing into the framebuffer, getTextureId exposes the
 * result, and release frees both ids.
 */
package com.tormeria.beautylibrary.gl;

import android.opengl.GLES20;

import static android.opengl.GLES20.*;

public class OffscreenBuffer {


    private int [] framebuffer = new int[1];
    /**
     * Changing width or height after construction does not resize the texture; it only changes the
     * viewport that activate sets.
     */
    public int width;
    public int height;
    private int minFilter;
    private int magFilter;
    private int wrapS;
    private int wrapT;
    private int internalFormat;
    private int format;
    private int dataType;
    public final int[] textureId = new int[1];



    public OffscreenBuffer(int width, int height) {
        // Defaults to linear filtering, edge clamping and 8-bit RGBA, so new OffscreenBuffer(720,
        // 1280) allocates 720 × 1280 × 4 = 3,686,400 bytes.
        this(width,height, GL_LINEAR,GL_LINEAR,GL_CLAMP_TO_EDGE,GL_CLAMP_TO_EDGE,
                GL_RGBA,GL_RGBA,GL_UNSIGNED_BYTE);
    }

    public OffscreenBuffer(int width, int height, int minFilter, int magFilter, int wrapS,
                           int wrapT, int internalFormat, int format, int dataType) {
        this.width = width;
        this.height = height;
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        this.wrapS = wrapS;
        this.wrapT = wrapT;
        this.internalFormat = internalFormat;
        this.format = format;
        this.dataType = dataType;
        initFramebuffer();
    }



    private void initFramebuffer(){
        glGenFramebuffers(1,framebuffer,0);
        // The framebuffer is bound before the texture exists and stays bound after construction,
        // so later draws land here until another framebuffer is bound.
        glBindFramebuffer(GL_FRAMEBUFFER,framebuffer[0]);
        initTexture();
        glBindTexture(GL_TEXTURE_2D,textureId[0]);
        // Null data reserves width by height storage without filling it.
        glTexImage2D(GL_TEXTURE_2D, 0, internalFormat, width, height, 0, format, dataType, null);
        glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, textureId[0], 0);
        glBindTexture(GL_TEXTURE_2D, 0);
    }


    private void initTexture(){
        // The texture is created on unit 1, and that unit stays the active one afterwards.
        glActiveTexture(GLES20.GL_TEXTURE1);
        glGenTextures(1,textureId,0);
        glBindTexture(GL_TEXTURE_2D,textureId[0]);

        //设置过滤器
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, minFilter);
        //设置过滤器
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, magFilter);
        //设置环绕
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, wrapS);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, wrapT);
    }


    public void activate() {
        glBindFramebuffer(GL_FRAMEBUFFER, framebuffer[0]);
        glViewport(0, 0, width, height);
    }

    public void release() {
        // Ids are zeroed after deletion, so a second release deletes nothing.
        if(framebuffer[0] != 0){
            glDeleteFramebuffers(1,framebuffer,0);
            framebuffer[0] = 0;
        }
        if(textureId[0] != 0){
            glDeleteTextures(1,textureId,0);
            textureId[0] = 0;
        }
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId[0];
    }

    public int getWidth() {
        return width;
    }
}
