/*
 * Draws the current input texture as a full quad into an output texture through its own
 * framebuffer, applying a rotation to the texture coordinates. The constructor links the shaders
 * that RenderManager supplies and caches the attribute and sampler locations. Before draw,
 * configure or configureAndAllocate must attach an output texture and size, and setInputTexture
 * must supply the source. Each draw leaves no framebuffer, texture or program bound.
 */
package com.tormeria.beautylibrary.gl.renderer;

import android.opengl.GLES20;

import com.tormeria.beautylibrary.manager.RenderManager;
import com.tormeria.beautylibrary.gl.GlUtil;
import com.tormeria.beautylibrary.gl.GlUtil.Rotation;
import com.tormeria.beautylibrary.gl.OffscreenBuffer;
import com.tormeria.beautylibrary.gl.RenderStage;
import com.tormeria.beautylibrary.gl.Renderer;
import com.tormeria.beautylibrary.gl.ShaderProgram;

import java.nio.Buffer;

import static android.opengl.GLES20.*;

public class TextureRenderer implements Renderer {

    protected OffscreenBuffer inputTexture;
    private RenderStage owner;
    protected ShaderProgram program;
    protected int textureUniform;
    protected int texCoordAttrib;
    protected int positionAttrib;
    /**
     * Vertex positions are converted once and reused, while texture coordinates are rebuilt on
     * every draw from the current rotation.
     */
    private Buffer vertexCoords = GlUtil.toBuffer(GlUtil.VERTICES);
    private Rotation rotation = Rotation.kMHGPUImageNoRotation;
    protected int outputWidth;
    protected int outputHeight;
    private int[] framebuffer = new int[1];
    /**
     * Holds the id of a texture supplied by the caller; destroy never deletes it, so its owner
     * must.
     */
    public int[] outputTexture = new int[1];

    public TextureRenderer(RenderStage owner) {
        this.owner = owner;
        this.program =
                new ShaderProgram(
                        RenderManager.getInstance().getVertexShader(),
                        RenderManager.getInstance().getFragmentShader());
        this.program.link();
        // These three names must match the ones declared in the shaders that RenderManager
        // supplies.
        this.positionAttrib = this.program.getAttribLocation("position");
        this.texCoordAttrib = this.program.getAttribLocation("inputTextureCoordinate");
        this.textureUniform = this.program.getUniformLocation("inputImageTexture");
        this.program.use();
    }


    protected void drawQuad(Buffer vertexCoords, Buffer texCoords) {
        program.use();
        // Before any configure call, framebuffer[0] is still 0, so this binds the default
        // framebuffer and draws to the window surface instead.
        glBindFramebuffer(GL_FRAMEBUFFER, framebuffer[0]);
        glViewport(0, 0, outputWidth, outputHeight);
        glClearColor(0, 0, 0, 0);
        glClear(GL_COLOR_BUFFER_BIT);
        // The input is bound on unit 2 and the sampler uniform is set to the same index, so the
        // two must change together.
        glActiveTexture(GL_TEXTURE2);
        glBindTexture(GL_TEXTURE_2D, inputTexture.textureId[0]);
        glUniform1i(this.textureUniform, 2);
        glEnableVertexAttribArray(this.positionAttrib);
        glEnableVertexAttribArray(this.texCoordAttrib);
        // Each vertex is two floats with stride 0, so both buffers must hold at least four
        // vertices (eight floats) for the four-vertex triangle strip that covers the quad.
        GLES20.glVertexAttribPointer(this.positionAttrib, 2, GLES20.GL_FLOAT, false, 0, vertexCoords);
        GLES20.glVertexAttribPointer(this.texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(this.positionAttrib);
        glDisableVertexAttribArray(this.texCoordAttrib);
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
        glBindTexture(GL_TEXTURE_2D, 0);
        glUseProgram(0);
    }

    public void destroy() {
        program.release();

        // Only the framebuffer is deleted here; the input and output textures stay for their
        // owners to free.
        if(framebuffer[0] != 0){
            glDeleteFramebuffers(1,framebuffer,0);
            framebuffer[0] = 0;
        }
    }

    public int getOutputTexture() {
        return outputTexture[0];
    }

    /**
     * The framebuffer is generated once and reused. Later calls replace the texture id and the
     * output size and attach the texture as colour attachment 0; the framebuffer stays bound.
     */
    public void configure(int outputTexture, int width, int height) {
        // A new array replaces the old one, so an array taken earlier from the public
        // outputTexture field keeps the old id.
        this.outputTexture = new int[]{outputTexture};
        this.outputWidth = width;
        this.outputHeight = height;
        if(framebuffer[0] == 0){
            glGenFramebuffers(1,framebuffer,0);
        }
        glBindFramebuffer(GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, this.outputTexture[0], 0);

    }


    /**
     * With allocateOwnTexture, the given texture gets fresh RGBA storage at the new size. Either
     * way it is attached as colour attachment 0. The framebuffer stays bound afterwards.
     */
    public void configureAndAllocate(int outputTexture, int width, int height,
                                    boolean allocateOwnTexture) {
        this.outputTexture = new int[]{outputTexture};
        this.outputWidth = width;
        this.outputHeight = height;
        if(framebuffer[0] == 0){
            glGenFramebuffers(1,framebuffer,0);
        }


        // allocate storage for the output texture and attach it to the framebuffer
        if (allocateOwnTexture) {
            glBindFramebuffer(GL_FRAMEBUFFER, framebuffer[0]);
            glBindTexture(GL_TEXTURE_2D, this.outputTexture[0]);
            // Null data reserves uninitialised storage and drops any earlier contents of this
            // texture; at 1080 × 1920 RGBA that is 8,294,400 bytes.
            glTexImage2D(
                    GL_TEXTURE_2D,
                    0,
                    GLES20.GL_RGBA,
                    this.outputWidth,
                    this.outputHeight,
                    0,
                    GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE,
                    null);
            GLES20.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, this.outputTexture[0], 0);
            glBindTexture(GL_TEXTURE_2D, 0);
        } else {
            glBindFramebuffer(GL_FRAMEBUFFER, framebuffer[0]);
            GLES20.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, this.outputTexture[0], 0);
        }
    }

    public void setRotation(Rotation rotation) {
        this.rotation = rotation;
    }

    @Override
    public void onOutputSizeChanged(int outputWidth, int outputHeight) {
    }


    @Override
    public void setInputTexture(OffscreenBuffer inputTexture) {
        this.inputTexture = inputTexture;
    }

    @Override
    public void draw() {
        // The rotation is read at draw time, so setRotation takes effect on the next draw without
        // reconfiguring.
        drawQuad(vertexCoords, GlUtil.toBuffer(GlUtil.getTextureCoords(this.rotation)));
    }

}
