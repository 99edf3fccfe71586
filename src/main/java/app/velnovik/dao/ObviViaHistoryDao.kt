package app.velnovik.dao

/** daily_games_histories, implemented by Room's VelnoVikDao2. */
interface ObviViaHistoryDao
