/*
 * Pairs a content type string and an int id with two separate lists of PremiumContentRights, one
 * in imagerymovie and one in imageryseries. The lists are stored and returned as given, not
 * copied, so changes made through a getter's result alter this object.
 */
package com.brinerix.z5.objects;

import java.util.List;

public class PremiumContentExporeData {
    private String content_type;
    private int id;
    private List<PremiumContentRights> imagerymovie;
    private List<PremiumContentRights> imageryseries;

    public String getContent_type() {
        return content_type;
    }

    public int getId() {
        return id;
    }

    public List<PremiumContentRights> getImagerymovie() {
        return imagerymovie;
    }

    public List<PremiumContentRights> getImageryseries() {
        return imageryseries;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagerymovie(List<PremiumContentRights> imagerymovie) {
        this.imagerymovie = imagerymovie;
    }

    public void setImageryseries(List<PremiumContentRights> imageryseries) {
        this.imageryseries = imageryseries;
    }
}
