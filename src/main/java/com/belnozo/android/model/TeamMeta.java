/*
 * Public-field team record whose fields start at 0 or empty strings.
 */
package com.belnozo.android.model;

public class TeamMeta {
    public Integer team_id = 0;
    public String name = "";
    public String short_code = "";
    public String logo_path = "";
}
