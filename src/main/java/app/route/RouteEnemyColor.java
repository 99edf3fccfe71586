/*
 * Five enemy colors, each tying a color resource to a drawable resource; RouteEnemyRoute and
 * RouteEnemyLine each hold one.
 */
package app.route;

import info.velreto.braintraining.R;

public enum RouteEnemyColor {
   PINK(R.color.route_enemy_pink, R.drawable.route_enemy_pink),
   ORANGE(R.color.route_enemy_orange, R.drawable.route_enemy_orange),
   PURPLE(R.color.route_enemy_purple, R.drawable.route_enemy_purple),
   GREEN(R.color.route_enemy_green, R.drawable.route_enemy_green),
   BLUE(R.color.route_enemy_blue, R.drawable.route_enemy_blue);

   public final int colorRes;
   public final int drawableRes;

   private RouteEnemyColor(int colorRes, int drawable) {
      this.colorRes = colorRes;
      this.drawableRes = drawable;
   }
}
