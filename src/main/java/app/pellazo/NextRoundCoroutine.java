/*
 * Builds and starts the next memory round as the coroutine body that PellaZoViewModel.onAnswer
 * launches after every answer. It posts the finished round, reads the view model's answer history
 * and picks a question type at random, unless the last three rounds all had the same type. It then
 * derives the new symbol and color by changing exactly one attribute of the last round, and from
 * that derives the expected answer. The new round is appended to the history, stored as the view
 * model's current round and posted on stopEvent, and the view model's stopwatch is started.
 */
package app.pellazo;

import app.tutorial.model.Answer;
import app.tutorial.model.PellaZoMemoryQuestion;
import app.tutorial.model.QuestionType;
import app.tutorial.model.SymbolColor;
import app.tutorial.model.SymbolShape;
import kotlin.ResultKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;

public final class NextRoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final PellaZoViewModel viewModel;


   public NextRoundCoroutine(PellaZoViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a fresh instance bound to the same view model and to the given
      // completion.
      return new NextRoundCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the body directly on a fresh instance and returns Unit, whatever invokeSuspend
      // returns.
      NextRoundCoroutine coroutine = (NextRoundCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PellaZoViewModel viewModel = this.viewModel;
      // Null before the first round; otherwise the finished round is posted on soundEvent before
      // it is replaced below.
      PellaZoMemoryQuestion current = viewModel.currentRound;
      if(current != null) {
         viewModel.soundEvent.setValue(current);
      }

      ArrayList items = viewModel.history.items;
      // The history must hold at least one round, because last throws NoSuchElementException on an
      // empty list.
      PellaZoMemoryQuestion last = (PellaZoMemoryQuestion)CollectionsKt.last(items);
      QuestionType questionType = (QuestionType)ArraysKt.random(QuestionType.values(), Random.Default);
      // Up to the three newest rounds; with fewer than three rounds in the history, the
      // forced-type rule below cannot apply.
      Iterable recent = (Iterable)CollectionsKt.takeLast(items, 3);
      ArrayList recentTypes = new ArrayList();

      for(PellaZoMemoryQuestion question : (Iterable<PellaZoMemoryQuestion>)recent) {
         QuestionType type = question.questionType;
         // Rounds without a type are dropped, so a null type among the last three also prevents
         // forcing.
         if(type != null) {
            recentTypes.add(type);
         }
      }

      // after three rounds of the same type, force the type
      if(recentTypes.size() >= 3 && CollectionsKt.distinct(recentTypes).size() <= 1) {
         // A run of ordinal 0 switches the type to COLOR and a run of ordinal 1 switches it to
         // SYMBOL; any other ordinal throws.
         int ordinal = ((QuestionType)recentTypes.get(0)).ordinal();
         if(ordinal != 0) {
            if(ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }
            questionType = QuestionType.SYMBOL;
         } else {
            questionType = QuestionType.COLOR;
         }
      }

      // change either the color or the symbol of the last round
      SymbolShape symbol;
      SymbolColor color;
      // Both candidate lists exclude the last round's value, so exactly one attribute always
      // differs from the last round; random throws if an enum has only one value.
      if(Random.Default.nextBoolean()) {
         symbol = last.symbol;
         ArrayList otherColors = new ArrayList();

         for(SymbolColor candidate : SymbolColor.values()) {
            if(candidate != last.color) {
               otherColors.add(candidate);
            }
         }

         color = (SymbolColor)CollectionsKt.random(otherColors, Random.Default);
      } else {
         ArrayList otherSymbols = new ArrayList();

         for(SymbolShape candidate : SymbolShape.values()) {
            if(candidate != last.symbol) {
               otherSymbols.add(candidate);
            }
         }

         symbol = (SymbolShape)CollectionsKt.random(otherSymbols, Random.Default);
         color = last.color;
      }

      // Ordinal 0 asks whether the symbol is unchanged and ordinal 1 whether the color is. For
      // example, if the color was changed and the type asks about the symbol, the answer stays
      // YES.
      int typeOrdinal = questionType.ordinal();
      Answer answer = Answer.YES;
      Answer no = Answer.NO;
      if(typeOrdinal != 0) {
         if(typeOrdinal != 1) {
            throw new NoWhenBranchMatchedException();
         }
         if(color != last.color) {
            answer = no;
         }
      } else if(symbol != last.symbol) {
         answer = no;
      }

      // Ids count up by one from the last round in the history.
      PellaZoMemoryQuestion next = new PellaZoMemoryQuestion(last.id + 1, questionType, symbol, color, answer, 6000L);
      // The round is appended before currentRound is set, so the next call reads it as the last
      // round.
      items.add(next);
      viewModel.currentRound = next;
      viewModel.stopEvent.setValue(next);
      viewModel.gameTimer.start();
      return Unit.INSTANCE;
   }
}
