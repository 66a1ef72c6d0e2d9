/*
 * Binds comment items to rows of the item_comment_one layout. The adapter library calls convert
 * once per bound row, and convert loads the avatar with Glide, fills nickname, like count, text
 * and time, then sets the like icon. Every view is set on each call, so recycled rows keep no
 * stale values.
 */
package com.mk.lang.adapter.comment;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mk.lang.R;
import com.mk.lang.data.bean.MomentCommentBean;

public class DynamicCommentAdapter extends BaseQuickAdapter<MomentCommentBean.ContentBean, BaseViewHolder> {
   public DynamicCommentAdapter() {
      super(R.layout.item_comment_one);
   }

   @Override
   protected void convert(BaseViewHolder helper, MomentCommentBean.ContentBean item) {
      RoundedImageView imageView = helper.getView(R.id.iv_avatar);
      Glide.with(imageView)
              .load(item.getAvatar())
              .centerInside()
              .error(R.mipmap.app_ic_launcher)
              .diskCacheStrategy(DiskCacheStrategy.NONE)
              .into(imageView);
      helper.setText(R.id.tv_nickname, item.getNickname());
      // Appending an empty string turns the count into text, so it is not taken as a string
      // resource id by an int overload.
      helper.setText(R.id.tv_like, item.getLikeNumber() + "");
      helper.setText(R.id.tv_content, item.getContent());
      // The value is read as seconds, so 90 becomes 90000 ms; the pattern gives month, day, hour
      // and minute, with no year.
      helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreatedTimestamp()*1000,  TimeUtils.getSafeDateFormat("MM-dd HH:mm")));

      TextView tvLike = helper.getView(R.id.tv_like);
      // Both branches set the start drawable, since a recycled row would otherwise keep the
      // previous item's icon; the zeros leave the other sides empty.
      if (item.isLike()){
         tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_select, 0, 0, 0);
      }else{
         tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_normal, 0, 0, 0);
      }



   }
}
