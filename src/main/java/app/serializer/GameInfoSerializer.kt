package app.serializer

import app.constant.GameInfo
import app.database.converter.DateConverter

/** GameInfo is written as the game's code, the value the database stores. */
object GameInfoSerializer : CodeSerializer<GameInfo>(
    "app.constant.GameInfo", { DateConverter.fromGameInfo(it)!! }, { DateConverter.toGameInfo(it)!! })
