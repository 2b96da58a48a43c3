/*
 * Holds the reply for one video: a list of videos and a list of their clips, each clip pointing
 * back to its video through videoId. Both lists are returned as stored, so either may be null when
 * never set. Clips carry a position for ordering, but the list itself is not sorted here.
 */
package com.talnora.liputan6.android.v3.adapter.api.vidio.response;

import java.util.List;

/**
 * A video's details from the video API: the video itself and its clips.
 */
public class VideoDetailResponse {
    private List<VideoResponse> videos;
    private List<ClipResponse> clips;

    public List<VideoResponse> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoResponse> videos) {
        this.videos = videos;
    }

    public List<ClipResponse> getClips() {
        return clips;
    }

    public void setClips(List<ClipResponse> clips) {
        this.clips = clips;
    }

    /**
     * Has getters only, so code elsewhere can read but not change a video's id, duration or image
     * string.
     */
    public static class VideoResponse {
        private long id;
        private long duration;
        private String imageUrlMedium;

        public long getId() {
            return id;
        }

        public long getDuration() {
            return duration;
        }

        public String getImageUrlMedium() {
            return imageUrlMedium;
        }
    }

    /**
     * One HLS piece of a video; position orders the clips.
     */
    public static class ClipResponse {
        private long id;
        private long videoId;
        private String hlsUrl;
        /**
         * Has a getter but no setter, unlike the other clip fields.
         */
        private int position;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getVideoId() {
            return videoId;
        }

        public void setVideoId(long videoId) {
            this.videoId = videoId;
        }

        public String getHlsUrl() {
            return hlsUrl;
        }

        public void setHlsUrl(String hlsUrl) {
            this.hlsUrl = hlsUrl;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Ends a chain of setters; the clip itself.
         */
        public ClipResponse build() {
            return this;
        }
    }
}
