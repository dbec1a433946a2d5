// Stand-in for the relatives-title calculator library (not served): the 亲戚称呼 calculator view.
package com.xie.rel;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The user chains relations (the father's elder brother's wife, ...) and sees the title to call that relative by,
 * worked out by reducing the chain (a father's wife is a mother, a parent's son is a brother or oneself, ...) and
 * looking it up in a table.
 */
public class RelativeCalculater extends LinearLayout {
    /** The relations: father, mother, elder/younger brother, elder/younger sister, husband, wife, son, daughter. */
    private static final String[] CODES = {"f", "m", "ob", "lb", "os", "ls", "h", "w", "s", "d"};
    private static final String[] KEYS = {"父", "母", "兄", "弟", "姐", "妹", "夫", "妻", "儿", "女"};
    private static final String[] WORDS = {"爸爸", "妈妈", "哥哥", "弟弟", "姐姐", "妹妹", "老公", "老婆", "儿子", "女儿"};
    private static final List<String> MALE = Arrays.asList("f", "ob", "lb", "h", "s");
    private static final List<String> SIBLINGS = Arrays.asList("ob", "lb", "os", "ls");
    private static final Map<String, String> TITLES = new HashMap<>();

    static {
        String[] table = {"=自己", "f=爸爸", "m=妈妈", "ob=哥哥", "lb=弟弟", "os=姐姐", "ls=妹妹", "h=老公", "w=老婆",
                "s=儿子", "d=女儿", "f,f=爷爷", "f,m=奶奶", "m,f=外公", "m,m=外婆", "f,ob=伯父", "f,lb=叔叔",
                "f,os=姑妈", "f,ls=姑妈", "m,ob=舅舅", "m,lb=舅舅", "m,os=姨妈", "m,ls=姨妈", "f,ob,w=伯母",
                "f,lb,w=婶婶", "f,os,h=姑父", "f,ls,h=姑父", "m,ob,w=舅妈", "m,lb,w=舅妈", "m,os,h=姨父",
                "m,ls,h=姨父", "f,ob,s=堂哥/堂弟", "f,lb,s=堂哥/堂弟", "f,ob,d=堂姐/堂妹", "f,lb,d=堂姐/堂妹",
                "f,os,s=表哥/表弟", "f,ls,s=表哥/表弟", "f,os,d=表姐/表妹", "f,ls,d=表姐/表妹", "m,ob,s=表哥/表弟",
                "m,lb,s=表哥/表弟", "m,os,s=表哥/表弟", "m,ls,s=表哥/表弟", "m,ob,d=表姐/表妹", "m,lb,d=表姐/表妹",
                "m,os,d=表姐/表妹", "m,ls,d=表姐/表妹", "ob,w=嫂子", "lb,w=弟媳", "os,h=姐夫", "ls,h=妹夫",
                "ob,s=侄子", "lb,s=侄子", "ob,d=侄女", "lb,d=侄女", "os,s=外甥", "ls,s=外甥", "os,d=外甥女",
                "ls,d=外甥女", "s,w=儿媳", "d,h=女婿", "s,s=孙子", "s,d=孙女", "d,s=外孙", "d,d=外孙女",
                "w,f=岳父", "w,m=岳母", "h,f=公公", "h,m=婆婆", "w,ob=大舅子", "w,lb=小舅子", "w,os=大姨子",
                "w,ls=小姨子", "h,ob=大伯子", "h,lb=小叔子", "h,os=大姑子", "h,ls=小姑子", "f,f,f=曾祖父",
                "f,f,m=曾祖母", "f,f,ob=伯祖父", "f,f,lb=叔祖父", "f,f,os=姑奶奶", "f,f,ls=姑奶奶", "m,m,ob=舅公",
                "s,s,s=曾孙", "s,s,d=曾孙女"};
        for (String entry : table) {
            int split = entry.indexOf('=');
            TITLES.put(entry.substring(0, split), entry.substring(split + 1));
        }
    }

    private final List<Integer> chain = new ArrayList<>();
    private final TextView chainView;
    private final TextView resultView;
    private final Button genderButton;
    private final Button[] relationButtons = new Button[CODES.length];
    private boolean selfMale = true;

    public RelativeCalculater(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);
        chainView = new TextView(context);
        chainView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(chainView);
        resultView = new TextView(context);
        resultView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        resultView.setTypeface(Typeface.DEFAULT_BOLD);
        resultView.setGravity(Gravity.END);
        resultView.setPadding(0, dp(12), 0, dp(12));
        addView(resultView);
        genderButton = new Button(context);
        genderButton.setOnClickListener(v -> {
            selfMale = !selfMale;
            chain.clear();
            update();
        });
        LinearLayout row = null;
        for (int i = 0; i < CODES.length; i++) {
            if (i % 5 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            final int relation = i;
            relationButtons[i] = button(row, KEYS[i]);
            relationButtons[i].setOnClickListener(v -> {
                chain.add(relation);
                update();
            });
        }
        row = new LinearLayout(context);
        addView(row);
        button(row, "回退").setOnClickListener(v -> {
            if (!chain.isEmpty()) {
                chain.remove(chain.size() - 1);
            }
            update();
        });
        button(row, "清空").setOnClickListener(v -> {
            chain.clear();
            update();
        });
        row.addView(genderButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        update();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private Button button(LinearLayout row, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private void update() {
        StringBuilder text = new StringBuilder("我");
        List<String> codes = new ArrayList<>();
        for (int relation : chain) {
            text.append("的").append(WORDS[relation]);
            codes.add(CODES[relation]);
        }
        chainView.setText(text);
        resultView.setText(title(codes, selfMale));
        genderButton.setText(selfMale ? "我是男性" : "我是女性");
        // Only a woman has a husband and only a man a wife.
        boolean lastMale = codes.isEmpty() ? selfMale : MALE.contains(codes.get(codes.size() - 1));
        relationButtons[6].setEnabled(!lastMale);
        relationButtons[7].setEnabled(lastMale);
    }

    /** The titles for a chain of relation codes, seen from a man (selfMale) or a woman. */
    static String title(List<String> chain, boolean selfMale) {
        Set<String> titles = new LinkedHashSet<>();
        for (List<String> reduced : reduce(chain, selfMale)) {
            String title = TITLES.get(String.join(",", reduced));
            if (title != null) {
                titles.add(title);
            }
        }
        return titles.isEmpty() ? "关系有点远，算不出来" : String.join("/", titles);
    }

    /** Every chain this one may come down to, where no two neighbouring relations can be joined any more. */
    private static Set<List<String>> reduce(List<String> chain, boolean selfMale) {
        Set<List<String>> results = new LinkedHashSet<>();
        for (int i = 0; i + 1 < chain.size(); i++) {
            boolean personMale = i == 0 ? selfMale : MALE.contains(chain.get(i - 1));
            List<List<String>> joined = join(chain.get(i), chain.get(i + 1), personMale);
            if (joined != null) {
                for (List<String> replacement : joined) {
                    List<String> next = new ArrayList<>(chain.subList(0, i));
                    next.addAll(replacement);
                    next.addAll(chain.subList(i + 2, chain.size()));
                    results.addAll(reduce(next, selfMale));
                }
                return results;
            }
        }
        results.add(chain);
        return results;
    }

    /**
     * What "a's b" comes to, seen from the person whose a it is (personMale); an empty list is that person, null
     * when the two relations don't join.
     */
    private static List<List<String>> join(String a, String b, boolean personMale) {
        boolean bMale = MALE.contains(b);
        boolean aSpouse = a.equals("h") || a.equals("w");
        boolean aChild = a.equals("s") || a.equals("d");
        boolean aParent = a.equals("f") || a.equals("m");
        List<List<String>> results = new ArrayList<>();
        if (aSpouse && (b.equals("h") || b.equals("w"))) {
            results.add(new ArrayList<>());
        } else if (a.equals("f") && b.equals("w") || a.equals("m") && b.equals("h")) {
            results.add(Arrays.asList(a.equals("f") ? "m" : "f"));
        } else if (aChild && (b.equals("f") || b.equals("m"))) {
            // The other parent of one's child is one's spouse.
            results.add(bMale == personMale ? new ArrayList<>() : Arrays.asList(bMale ? "h" : "w"));
        } else if (SIBLINGS.contains(a) && (b.equals("f") || b.equals("m"))) {
            results.add(Arrays.asList(b));
        } else if (aSpouse && (b.equals("s") || b.equals("d"))) {
            // A spouse's child is one's own child.
            results.add(Arrays.asList(b));
        } else if (aChild && SIBLINGS.contains(b)) {
            results.add(Arrays.asList(bMale ? "s" : "d"));
        } else if (aParent && (b.equals("s") || b.equals("d"))) {
            siblingsOrSelf(results, bMale, personMale);
        } else if (SIBLINGS.contains(a) && SIBLINGS.contains(b)) {
            boolean aElder = a.startsWith("o");
            boolean bElder = b.startsWith("o");
            if (aElder == bElder) {
                results.add(Arrays.asList(b));
            } else {
                siblingsOrSelf(results, bMale, personMale);
            }
        } else {
            return null;
        }
        return results;
    }

    /** An elder or younger brother (or sister), or the person oneself when of that sex. */
    private static void siblingsOrSelf(List<List<String>> results, boolean male, boolean personMale) {
        results.add(Arrays.asList(male ? "ob" : "os"));
        results.add(Arrays.asList(male ? "lb" : "ls"));
        if (male == personMale) {
            results.add(new ArrayList<>());
        }
    }
}
