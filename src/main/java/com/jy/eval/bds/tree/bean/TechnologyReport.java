/*
 * Holds two URL strings, url and aiUrl, with plain accessors and no checks on their form.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class TechnologyReport extends BaseDTO {

	private String aiUrl;

	private String url;

	public String getAiUrl() {
		return aiUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setAiUrl(String aiUrl) {
		this.aiUrl = aiUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
