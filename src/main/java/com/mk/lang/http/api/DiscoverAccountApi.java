/*
 * One request class serves two account lists: getApi returns the discover path when isDiscover is
 * true and the nearby path otherwise. The filters (location, age range, online and video priority,
 * tag and maximum distance) are Object-typed and start null, so a caller can leave any of them
 * unset. Paging defaults to 20 per page starting at page 0. isDiscover is marked @HttpIgnore, so
 * it only selects the path and is kept out of the request fields.
 */
package com.mk.lang.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class DiscoverAccountApi implements IRequestApi {

    private Object longitude;
    private Object latitude;
    //区间开始值
    private Object minAge;
    //区间结束值
    private Object maxAge;
    private Object priorityOnline;
    private Object priorityVideo;
    private int pageSize=20;
    private int pageNumber=0;
    private Object tag;
    private Object maxDistance;
    @HttpIgnore
    private boolean isDiscover;

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public DiscoverAccountApi(Boolean isDiscover) {

        this.isDiscover=isDiscover;
    }

    @Override
    public String getApi() {
        return isDiscover?"/accounts/queryDiscoverAccount":"/accounts/queryNearbyAccount";
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getMinAge() {
        return minAge;
    }

    public void setMinAge(Object minAge) {
        this.minAge = minAge;
    }



    public boolean isDiscover() {
        return isDiscover;
    }

    public void setDiscover(boolean discover) {
        isDiscover = discover;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public Object getTag() {
        return tag;
    }

    public Object getMaxAge() {
        return maxAge;
    }

    public Object getMaxDistance() {
        return maxDistance;
    }

    public Object getPriorityOnline() {
        return priorityOnline;
    }

    public Object getPriorityVideo() {
        return priorityVideo;
    }

    /**
     * This Object overload and the boolean overload below both write the same field. The boolean
     * version stores an autoboxed Boolean.
     */
    public void setPriorityOnline(Object priorityOnline) {
        this.priorityOnline = priorityOnline;
    }

    /**
     * Shares its field with the boolean overload setPriorityVideo(boolean) further down.
     */
    public void setPriorityVideo(Object priorityVideo) {
        this.priorityVideo = priorityVideo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setMaxAge(Object maxAge) {
        this.maxAge = maxAge;
    }

    public void setMaxDistance(Object maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setPriorityOnline(boolean priorityOnline) {
        this.priorityOnline = priorityOnline;
    }

    public void setPriorityVideo(boolean priorityVideo) {
        this.priorityVideo = priorityVideo;
    }


}
