# Writes a library package's R class from its R.txt, each symbol pointing at the app's R (aapt runs once, for the app).
# Usage: awk -v pkg=PACKAGE -f lib-r.awk path/to/app/R.java path/to/R.txt
FNR == NR {
  if (match($0, /public static final class [a-z_]+/)) { cls = substr($0, RSTART + 26, RLENGTH - 26) }
  else if (match($0, /public static final int(\[\])? [A-Za-z0-9_]+/)) {
    s = substr($0, RSTART, RLENGTH); sub(/.* /, "", s); have[cls "." s] = 1
  }
  next
}
$1 == "int" || $1 == "int[]" {
  type = $2; name = $3; arr = ($1 == "int[]") ? "[]" : ""
  target = name
  if (!((type "." name) in have)) {
    if (name == "ColorStateListItem_android_lStar" && (type ".ColorStateListItem_lStar") in have) target = "ColorStateListItem_lStar"
    else next
  }
  lines[type] = lines[type] "    public static final int" arr " " name " = com.telrevan.shian.R." type "." target ";\n"
  if (!(type in seen)) { seen[type] = 1; order[++nt] = type }
}
END {
  print "package " pkg ";\n\npublic final class R {"
  for (i = 1; i <= nt; i++) { t = order[i]; printf "  public static final class %s {\n%s  }\n", t, lines[t] }
  print "}"
}
