/*
 * Renders one comment node for a node-tree adapter, which selects this provider by view type 0 and
 * inflates item_comment_one; convert then fills avatar, nickname, like count and icon, text and a
 * month-day time from the node.
 */
package com.mk.lang.adapter.comment;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mk.lang.R;
import com.mk.lang.data.bean.MomentCommentBean;

public class MomentRootProvider extends BaseNodeProvider {


   @Override
   public void convert(BaseViewHolder helper, BaseNode item) {
      // The node must be a MomentCommentBean.ContentBean, or this cast throws ClassCastException.
      MomentCommentBean.ContentBean  itemBean = (MomentCommentBean.ContentBean) item;
      RoundedImageView imageView = helper.getView(R.id.iv_avatar);
      // There is no error image or cache setting here, so Glide's defaults apply, unlike
      // DynamicCommentAdapter.
      Glide.with(imageView)
              .load(itemBean.getAvatar())
              .into(imageView);
      helper.setText(R.id.tv_nickname, itemBean.getNickname());
      helper.setText(R.id.tv_like, itemBean.getLikeNumber() + "");
      helper.setText(R.id.tv_content, itemBean.getContent());
      helper.setText(R.id.tv_time, TimeUtils.millis2String(itemBean.getCreatedTimestamp()*1000,  TimeUtils.getSafeDateFormat("MM-dd HH:mm")));

      TextView tvLike = helper.getView(R.id.tv_like);
      // Each branch sets the icon, so a recycled row never keeps the previous node's like state.
      if (itemBean.isLike()){
         tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_select, 0, 0, 0);
      }else{
         tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_normal, 0, 0, 0);
      }
   }

   @Override
   public int getItemViewType() {
      // The adapter's type lookup must return 0 for nodes meant for this provider.
      return 0;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_comment_one;
   }
}
