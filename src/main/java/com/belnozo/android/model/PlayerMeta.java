/*
 * Holds one player's identity and profile, filled by SquadPlayer.parseData. Strings default to ""
 * and ids to 0, so a new instance has no null fields.
 */
package com.belnozo.android.model;

import java.io.Serializable;

public class PlayerMeta implements Serializable {

    public Integer player_id = 0;
    public Integer team_id = 0;
    public Integer country_id = 0;
    public Integer position_id = 0;
    public String common_name = "";
    public String display_name = "";
    public String fullname = "";
    public String firstname = "";
    public String lastname = "";
    public String nationality = "";
    public String birthdate = "";
    public String height = "";
    public String weight = "";
    public String image_path = "";

    public String country_flag = "";
    public String country_name = "";
    public String country_fifa = "";
    public Integer number = 0;
}
