/*
 * Integer resource ids for Dradadex configuration strings, which DradadexSession.start reads with
 * Context.getString.
 */
package ru.zalvovik.dradadex;

public abstract class DradadexResources {

        public static final int configuration_dradadex_team = 2131951974;


        public static final int configuration_dradadex_user_id = 2131951975;

        public static final int configuration_dradadex_proxy_url = 2131951973;
}
