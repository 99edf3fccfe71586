package app.velnovik.dao

/** The games table, implemented by Room's GameDao2. */
interface GameDao
