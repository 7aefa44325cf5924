/*
 * Public-field holder for one team's row in a standings table; every field starts at 0 or an empty
 * string, so a freshly built object has no null fields.
 */
package com.belnozo.android.model;

public class StandingTeam {
    public Integer position = 0;
    public Integer team_id = 0;
    public String team_name = "";
    public Integer round_id = 0;
    public String round_name = "";
    public Integer group_id = 0;
    public String group_name = "";
    public String result = "";
    public Integer points = 0;
    public String recent_form = "";
    public String team_logo = "";
    public Integer mp = 0;
    public Integer w = 0;
    public Integer d = 0;
    public Integer l = 0;
    public String g = "";
    public Integer pts = 0;
}
