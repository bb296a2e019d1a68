/*
 * Aggregates six independent lists into one page model: banners, icon entries, news items,
 * activity entries, a selected list and a recommended list. Each list has its own nested element
 * type; ActiviteBean reuses every BannerBean field and adds image_url, while RecommendListBean
 * adds nothing to ApiFL.ListBean.SonBean. Every list is null until its setter runs, so each must
 * be checked separately.
 */
package com.example.tswc.bean;

import java.util.List;

/** 首页（appIndex） */
public class ApiSY {

    private List<BannerBean> banner;
    private List<IconClassBean> icon_class;
    private List<NewsBean> news;
    private List<ActiviteBean> activite;
    private List<JingxuanListBean> jingxuan_list;
    private List<RecommendListBean> recommend_list;

    public List<BannerBean> getBanner() { return banner; }
    public void setBanner(List<BannerBean> banner) { this.banner = banner; }
    public List<IconClassBean> getIcon_class() { return icon_class; }
    public void setIcon_class(List<IconClassBean> icon_class) { this.icon_class = icon_class; }
    public List<NewsBean> getNews() { return news; }
    public void setNews(List<NewsBean> news) { this.news = news; }
    public List<ActiviteBean> getActivite() { return activite; }
    public void setActivite(List<ActiviteBean> activite) { this.activite = activite; }
    public List<JingxuanListBean> getJingxuan_list() { return jingxuan_list; }
    public void setJingxuan_list(List<JingxuanListBean> jingxuan_list) { this.jingxuan_list = jingxuan_list; }
    public List<RecommendListBean> getRecommend_list() { return recommend_list; }
    public void setRecommend_list(List<RecommendListBean> recommend_list) { this.recommend_list = recommend_list; }

    public static class BannerBean {
        private String image;
        /**
         * BannerBean keeps type as a string while IconClassBean keeps it as an int, so the two
         * cannot be compared or switched on in the same way.
         */
        private String type;
        private String content;

        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }

    /**
     * Because it extends BannerBean, an ActiviteBean can be passed wherever a BannerBean is
     * expected, and it carries both image and image_url.
     */
    public static class ActiviteBean extends BannerBean {
        private String image_url;

        public String getImage_url() { return image_url; }
        public void setImage_url(String image_url) { this.image_url = image_url; }
    }

    public static class IconClassBean {
        private String name;
        private String image;
        /**
         * Both int fields default to 0 when unset, so a 0 cannot be told apart from a missing
         * value.
         */
        private int type;
        private int position;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int getPosition() { return position; }
        public void setPosition(int position) { this.position = position; }
    }

    public static class NewsBean {
        /**
         * Kept as a string, so an id is compared with equals, not ==.
         */
        private String id;
        private String title;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }

    public static class JingxuanListBean {
        private String name;
        private String url;
        private String content;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }

    /**
     * Declared as its own type for the recommended list, and it adds no fields or methods to its
     * parent.
     */
    public static class RecommendListBean extends ApiFL.ListBean.SonBean {}
}
