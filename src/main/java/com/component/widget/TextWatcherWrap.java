/*
 * Limits an EditText by width from afterTextChanged, counting characters ' ' through 'z' as 1 and
 * everything else as 2. It cuts the text just before the first character that pushes the width
 * past maxLeng, keeps the cursor in range, and calls limitTips. preTextChange receives the trimmed
 * text on every change, before any cut.
 */
package com.component.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherWrap implements TextWatcher {

  /**
   * Width limit, always overwritten by the constructor.
   */
  private int maxLeng = 32;
  private EditText myEditText;
  private TextChangeCallBack textChangeCallBack;

  public TextWatcherWrap(EditText editText, int maxLeng, TextChangeCallBack callBack) {
    this.myEditText = editText;
    this.maxLeng = maxLeng;
    this.textChangeCallBack = callBack;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before,
                            int count) {
    if (myEditText == null) {

    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (myEditText == null) {
      return;
    }
    // Reads from the bound EditText rather than from s, and trims, so leading and trailing spaces
    // are neither counted nor kept after a cut. setText re-enters this method, but the cut text
    // fits, so the second pass calls preTextChange again and makes no cut.
    Editable editable = myEditText.getText();
    String temp = editable.toString().trim();
    if (textChangeCallBack != null) {
      textChangeCallBack.preTextChange(temp);
    }
    // 截取新字符串   
    int selEndIndex = Selection.getSelectionEnd(editable);
    int length = 0;
    // Example with maxLeng 4 and "ab{c": 'a' and 'b' count 1 each, and '{' lies above 'z' so it
    // counts 2, giving 4. 'c' makes 5, so the text becomes substring(0, 3), which is "ab{".
    for (int i = 0; i < temp.length(); i++) {
      char c = temp.charAt(i);

      // 可见ASCII字符计1，其余计2
      if (c >= ' ' && c <= 'z') {
        length += 1;
      } else {
        length += 2;
      }

      if (length <= maxLeng) {
        continue;
      }
      String newStr = temp.substring(0, i);
      myEditText.setText(newStr);
      editable = myEditText.getText();

      // 新字符串的长度   
      int newLen = editable.length();
      // 旧光标位置超过字符串长度   
      if (selEndIndex > newLen) {
        selEndIndex = editable.length();
      }
      // 设置新光标所在的位置   
      Selection.setSelection(editable, selEndIndex);
      if (textChangeCallBack != null) {
        textChangeCallBack.limitTips();
      }

      break;
    }
  }

  public interface TextChangeCallBack {
    void preTextChange(String text);

    void limitTips();
  }

}
