/*
 * Holds one standings record as Gson maps it: ids and names are typed fields, the standings table
 * stays a raw map, and resource defaults to "group".
 */
package com.belnozo.android.model;

import com.google.gson.internal.LinkedTreeMap;

public class Standing {

    public Integer id = 0;
    public Integer league_id = 0;

    public Integer season_id = 0;

    public Integer round_id = 0;
    public String round_name = "";

    public Integer stage_id = 0;
    public String stage_name = "";

    public String resource = "group";

    public LinkedTreeMap<String, Object> standings = new LinkedTreeMap<>();

    public String name;

}
