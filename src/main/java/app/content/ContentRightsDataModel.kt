/*
 * Holds one content-rights record parsed by Gson: country and platform lists plus plan, rights and
 * date strings kept as raw text.
 */
package app.content

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys missing from the JSON keep these values.
 */
data class ContentRightsDataModel(

@SerializedName("countries") var countries : ArrayList<String>? = arrayListOf(),
@SerializedName("deletedByUserId") var deletedByUserId : String? = null,
@SerializedName("endDate") var endDate : String? = null,
@SerializedName("plan") var plan : String? = null,
@SerializedName("platform") var platform : ArrayList<String>? = arrayListOf(),
@SerializedName("rights") var rights : String? = null,
@SerializedName("schedulingDateTime") var schedulingDateTime : String? = null,
@SerializedName("startDate") var startDate : String? = null

)
