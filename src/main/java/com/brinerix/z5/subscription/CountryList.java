/*
 * Plain data holder that pairs a country code and name with its list of Operators through getters
 * and setters; it does no checks and keeps whatever list reference it is given.
 */
package com.brinerix.z5.subscription;

import java.util.List;

public class CountryList {

	  private String countryCode;
	  private String countryName;
	  private List<Operators> operators;
	  
	public String getCountryCode() {
		return countryCode;
	}
	
	public String getCountryName() {
		return countryName;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public List<Operators> getOperators() {
		return operators;
	}

	public void setOperators(List<Operators> operators) {
		this.operators = operators;
	}

}
