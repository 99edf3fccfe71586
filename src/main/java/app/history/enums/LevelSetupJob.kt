/*
 * Builds the next round from the stage. It picks a random dish category and seats a number of
 * customers that depends on the stage, each with one of the shuffled orders. It then offers
 * choices linked to seat positions, publishes the question, and runs a countdown before sending
 * the round signal.
 */
package app.history.enums

import kotlinx.coroutines.delay
import app.sydador.Choice
import app.sydador.Customer
import app.sydador.Question
import app.sydador.Seat
import app.util.intValue as count

/**
 * ステージを元に画面内の客/注文の組み合わせを自動生成する
 */
suspend fun OrderViewModel.levelSetupJob() {

    // 6問を超えた場合、全問終了とする
    val currentStar = pendingAnswer.count() + 1
    // pendingAnswer counts the questions shown so far, so setup stops after the sixth.
    if(currentStar > 6) {
        delay(600)
        finishEvent.value = Unit
        return
    }
    // 問題数の更新
    pendingAnswer.value = currentStar

    elapsedMillis = 0L
    hintCount = 0
    retryCount = 0

    val difficaltyStage = stage

    // メニュー選出ロジック（現状はランダム）
    val mainMenu = catalog.dishPool.randomOrNull() ?: 0
    val menu = MenuCatalog.dishCategories[mainMenu]
    val menuList = menu.orders.shuffled()

    // 客人数選出ロジック（ステージに応じて客人数を変動させる）
    val customerNum = when (difficaltyStage) {
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> 7
    }

    // アイコン選出
    val iconList = List(customerNum) {
        catalog.customerIconPool.random()
    }

    // The category must have at least customerNum orders, which can be up to 7.
    val customerList = iconList.mapIndexed { i, icon -> Customer(icon, menuList[i]) }

    // Customer->Seat
    val seatList = customerList.mapIndexed { i, customer -> Seat(i, customer) }.shuffled()

    // 選択肢の決定
    // ステージに応じて、選択肢の数を変更する（3->8）
    val choiceNums = when (difficaltyStage) {
        1 -> 3
        2 -> 4
        3 -> 5
        4 -> 6
        5 -> 7
        else -> 8
    }
    // There is always one more choice than there are customers. Each customer's order maps to its
    // position among the shuffled seats. The one leftover order gets a null index. If two orders
    // are the same, both map to the first matching seat.
    val mainDish = menuList.take(choiceNums)
    val choiceList = mainDish.map {
        var index = -1
        for (i in seatList.indices) {
            if (seatList[i].customer.order == it) {
                index = i
                break
            }
        }
        val choiceIndex = if (index >= 0) {
            index
        } else {
            null
        }
        Choice(it, choiceIndex)
    }
        .shuffled()

    val newQuestion = Question(
            customerList,
            seatList,
            choiceList.toMutableList(),
            menu.backgroundDrawableResId)
    question = newQuestion
    // 画面表示のセット
    questionCount.value = newQuestion
    questionVisible.value = true

    // タイムリミットの計算
    var duration = when (customerList.count()) {
        2 -> 7000
        3 -> 8000
        4 -> 10000
        5 -> 12000
        6 -> 15000
        else -> 17000
    }
    val totalDuration = duration
    timerText.value = totalDuration / 1000
    progress.value = 100
    while (true) {
        if (duration <= 0) {
            break
        }
        // The countdown rounds up, so 7000 shows 7, 6950 shows 7 and 6000 shows 6. The progress
        // bar goes down in steps, for example 3500 of 7000 gives 50.
        timerText.value = (duration + 999) / 1000
        progress.value = duration * 100 / totalDuration
        delay(50)
        duration -= 50
    }
    progress.value = 0
    // Answer timing starts only after the countdown ends.
    startTime = System.currentTimeMillis()
    roundSignal.value = newQuestion
}
